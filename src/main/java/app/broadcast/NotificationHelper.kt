package app.broadcast

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

/**
 * The app's notification channels, made at startup so that each exists before anything posts under
 * it (the services make their own again with the same names), and the sync of the reminder alarms.
 */
object NotificationHelper {
    /** Reminders that fire (ReminderReceiver). */
    const val REMINDERS = "ipi_reminders"

    fun createChannels(context: Context) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        listOf(
            NotificationChannel("ipi_live", "Голосовая сессия", NotificationManager.IMPORTANCE_LOW),
            NotificationChannel("ipi_wake", "Фоновое пробуждение", NotificationManager.IMPORTANCE_LOW),
            NotificationChannel("ipi_wake_hit", "IPI услышал вас", NotificationManager.IMPORTANCE_HIGH),
            NotificationChannel("ipi_music", "Музыка", NotificationManager.IMPORTANCE_LOW),
            NotificationChannel(REMINDERS, "Напоминания", NotificationManager.IMPORTANCE_HIGH),
        ).forEach(manager::createNotificationChannel)
    }

    fun create(context: Context) = createChannels(context)

    /** After the server's reminders changed (one was deleted): the alarms follow its list again. */
    suspend fun sync(context: Context) = Scheduler.reschedule(context)
}
