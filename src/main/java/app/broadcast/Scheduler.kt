package app.broadcast

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import app.auth.ReminderDto
import app.auth.SessionPrefs
import app.dispatch.ChatController
import st.ipi.app.reminders.ReminderReceiver

/**
 * Mirrors the server's reminders with local alarms: one AlarmManager alarm to [ReminderReceiver] for
 * each upcoming reminder, at its nextAt. Alarms of reminders the server no longer lists as upcoming
 * are cancelled; a failed fetch leaves the alarms as they are.
 */
object Scheduler {
    private const val ARMED = "armed"

    suspend fun reschedule(context: Context) = reschedule(context, ChatController(SessionPrefs(context)).fetchReminders())

    /** The alarms for [listed], the reminders as the server just listed them. */
    suspend fun reschedule(context: Context, listed: List<ReminderDto>) {
        val prefs = SessionPrefs(context)
        val reminders = listed.filter { it.nextAt > System.currentTimeMillis() }
        val user = prefs.getUsername()
        val alarms = context.getSystemService(AlarmManager::class.java)!!
        val armed = context.getSharedPreferences("ipi_reminder_alarms", Context.MODE_PRIVATE)
        for (reminder in reminders) {
            val operation = PendingIntent.getBroadcast(context, 0, alarm(context, reminder.id, reminder, user),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            // Exact alarms need the user's consent from Android 12 on; without it the alarm is inexact.
            if (Build.VERSION.SDK_INT < 31 || alarms.canScheduleExactAlarms()) {
                alarms.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.nextAt, operation)
            } else {
                alarms.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, reminder.nextAt, operation)
            }
        }
        val ids = reminders.map { it.id }.toSet()
        for (gone in armed.getStringSet(ARMED, emptySet())!! - ids) {
            PendingIntent.getBroadcast(context, 0, alarm(context, gone, null, null),
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_NO_CREATE)?.let { alarms.cancel(it); it.cancel() }
        }
        armed.edit().putStringSet(ARMED, ids).apply()
    }

    /** The alarm's intent: one a reminder (its id in the data), with what ReminderReceiver shows and runs. */
    private fun alarm(context: Context, id: String, reminder: ReminderDto?, user: String?): Intent {
        val intent = Intent(context, ReminderReceiver::class.java).setData(Uri.fromParts("reminder", id, null))
        if (reminder == null) return intent
        return intent.putExtra(ReminderReceiver.ID, id)
            .putExtra(ReminderReceiver.USER, user)
            .putExtra(ReminderReceiver.TITLE, reminder.text)
            .putExtra(ReminderReceiver.BODY, reminder.actParams.orEmpty())
            .putExtra(ReminderReceiver.TYPE, reminder.action)
            .putExtra(ReminderReceiver.ACT, reminder.act)
    }
}
