package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import app.auth.SessionPrefs
import app.dispatch.ChatController
import kotlinx.serialization.json.JsonObject
import st.ipi.app.reminders.ReminderReceiver

/**
 * Сработавшее напоминание: если оно адресовано текущему пользователю,
 * показывает уведомление (для `device_act` с действием сначала выполняет
 * действие и дописывает его результат), отмечает `fired` на сервере и вызывает
 * [Scheduler.reschedule]. Напоминание для пустого или чужого имени молча
 * отбрасывается. Сбои отметки и пересоздания расписания глушатся.
 */
internal suspend fun reminderFiredTask(
    context: Context,
    targetUser: String?,
    title: String,
    body: String,
    type: String,
    receiver: ReminderReceiver,
    id: String,
    action: String?,
    result: BroadcastReceiver.PendingResult,
) {
    try {
        val prefs = SessionPrefs(context)
        val me = prefs.getUsername()
        // Returning here still reaches finally, so the broadcast finishes without any
        // notification.
        if (targetUser.isNullOrBlank() || me != targetUser) return

        // Without an action string, the reminder shows only its title.
        if (type == "device_act" && action != null) {
            // Any failure becomes text, so the user still sees the reminder.
            val resultText = try {
                receiver.runAction(context, action, body)
            } catch (e: Throwable) {
                "Не смог: " + (e.message ?: "ошибка")
            }
            receiver.showNotification(context, id, title + " — " + resultText)
        } else receiver.showNotification(context, id, title)
        // A failed fired mark is ignored so rescheduling still runs.
        runCatching {
            ChatController(prefs).post(
                path = "/v1/reminders/" + id + "/fired",
                body = JsonObject(LinkedHashMap()),
                authorized = true,
            )
        }
        runCatching { Scheduler.reschedule(context) }
    } finally {
        result.finish()
    }
}
