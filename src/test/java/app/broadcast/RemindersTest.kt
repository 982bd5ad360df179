package app.broadcast

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import androidx.datastore.preferences.core.edit
import app.assistant.AgentViewModel
import app.auth.DispatcherProvider
import app.auth.ApiMessage
import app.auth.ReminderDto
import app.auth.SessionPrefs
import app.dispatch.ChatController
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import st.ipi.app.reminders.ReminderReceiver
import st.ipi.app.service.WakeWordService
import testing.waitUntil

/** Reminders (J43-J47): the calendar, alarms that mirror the server's list, firing, the notification, boot. */
@RunWith(RobolectricTestRunner::class)
class RemindersTest {
    private val backend = BackendStandIn.start()
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SessionPrefs(app)
    private val api = ChatController(prefs)
    private val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
    private val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))

    @Before
    fun login() = runBlocking { api.login("demo", "demo-pass") }

    @After
    fun stop() = backend.stop()

    /** Runs the main looper until [done] holds: the app's coroutines go off to IO and come back. */
    private fun until(done: () -> Boolean) = waitUntil("the reminders", 0, done = done)

    private fun remind(text: String) = runBlocking { api.sendChat(listOf(ApiMessage("user", text))) }

    private fun serverReminders() = runBlocking { api.fetchReminders() }

    @Suppress("UNCHECKED_CAST")
    private fun AgentViewModel.reminders() = stateFlow.value.reminders as List<ReminderDto>

    /** J44: the calendar shows the server's reminders; when they cannot be read it empties. */
    @Test
    fun calendarShowsTheServersRemindersAndEmptiesWhenTheyCannotBeRead() {
        remind("напомни через 5 минут купить хлеб")
        remind("публикуй утренний пост")
        val vm = AgentViewModel(app)
        vm.refreshCalendar()
        until { vm.reminders().size == 2 }
        assertEquals(listOf("купить хлеб" to "notify", "утренний пост" to "telegram_post"), vm.reminders().map { it.text to it.action })
        backend.expireTokens()
        backend.revokeRefreshTokens()
        vm.refreshCalendar()
        until { vm.reminders().isEmpty() }
    }

    /** J47: the alarm fires: a notification with the reminder, "fired" reported, the one-off gone from the server. */
    @Test
    fun firedReminderIsNotifiedAndReported() {
        remind("напомни через 5 минут купить хлеб")
        runBlocking { Scheduler.reschedule(app) }
        alarms.fireAlarm(alarms.scheduledAlarms.single())
        until { notifications.allNotifications.isNotEmpty() && serverReminders().isEmpty() }
        val notification = notifications.allNotifications.single()
        assertEquals(NotificationHelper.REMINDERS, notification.channelId)
        assertEquals("купить хлеб", shadowOf(notification).contentText)
    }

    /** J47 rules: a device_act reminder runs its action and shows its result; another user's reminder is dropped. */
    @Test
    fun deviceActionRunsAndAnotherUsersReminderIsDropped() {
        fun fire(user: String, id: String) = app.sendBroadcast(Intent(app, ReminderReceiver::class.java)
            .putExtra(ReminderReceiver.ID, id).putExtra(ReminderReceiver.USER, user)
            .putExtra(ReminderReceiver.TITLE, "Тише").putExtra(ReminderReceiver.TYPE, "device_act")
            .putExtra(ReminderReceiver.ACT, "set_volume").putExtra(ReminderReceiver.BODY, """{"percent":40}"""))
        fire("someone-else", "r-other")
        fire("demo", "r-mine")
        until { notifications.allNotifications.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Тише — Поставил громкость на 40%."), notifications.allNotifications.map { shadowOf(it).contentText })
        val audio = app.getSystemService(AudioManager::class.java)!!
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 40 / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    /** J43: after boot the background wake word starts again (when it is on) and the alarms are re-armed. */
    @Test
    fun bootRestartsTheWakeWordAndRearmsTheAlarms() {
        remind("напомни через 5 минут купить хлеб")
        runBlocking { DispatcherProvider.store(app).edit { it[prefs.bgWakeKey] = true } }
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        until { alarms.scheduledAlarms.isNotEmpty() }
        assertEquals(serverReminders().single().nextAt, alarms.scheduledAlarms.single().triggerAtTime)
        assertEquals(WakeWordService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(WakeWordService.listening)
    }
}
