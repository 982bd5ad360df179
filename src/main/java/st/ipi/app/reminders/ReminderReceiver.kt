package st.ipi.app.reminders

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import app.actions.DeviceTools
import app.broadcast.NotificationHelper
import app.broadcast.reminderFiredTask
import app.broadcast.wakeWordBootTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import st.ipi.app.MainActivity

/**
 * The reminder alarms' target (armed by app.broadcast.Scheduler, extras below) and the boot
 * receiver: after BOOT_COMPLETED it runs wakeWordBootTask, otherwise reminderFiredTask. Both run
 * after onReceive returns (goAsync) and finish the broadcast themselves.
 */
class ReminderReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val result = goAsync()
        val app = context.applicationContext
        CoroutineScope(Dispatchers.Main).launch {
            if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
                wakeWordBootTask(app, result)
            } else {
                reminderFiredTask(app, intent.getStringExtra(USER), intent.getStringExtra(TITLE).orEmpty(),
                    intent.getStringExtra(BODY).orEmpty(), intent.getStringExtra(TYPE).orEmpty(), this@ReminderReceiver,
                    intent.getStringExtra(ID).orEmpty(), intent.getStringExtra(ACT), result)
            }
        }
    }

    /** Runs the reminder's device action [action] with its JSON arguments [params]; the result as text. */
    fun runAction(context: Context, action: String, params: String): String =
        DeviceTools(context, 9).execute(action, if (params.isBlank()) JsonObject(emptyMap()) else Json.parseToJsonElement(params) as JsonObject)

    /** The reminder's notification; a tap opens the app, which has the reminder spoken (reminder_text). */
    fun showNotification(context: Context, id: String, text: String) {
        NotificationHelper.createChannels(context)
        val open = Intent(context, MainActivity::class.java).putExtra("reminder_text", text)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val notification = NotificationCompat.Builder(context, NotificationHelper.REMINDERS)
            .setSmallIcon(android.R.drawable.ic_popup_reminder)
            .setContentTitle("Напоминание")
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id.hashCode(), open,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))
            .build()
        context.getSystemService(NotificationManager::class.java)!!.notify(id.hashCode(), notification)
    }

    companion object {
        const val ID = "id"
        const val USER = "user"
        const val TITLE = "title"
        const val BODY = "body"
        const val TYPE = "type"
        const val ACT = "act"
    }
}
