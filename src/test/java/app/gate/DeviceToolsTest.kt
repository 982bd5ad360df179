/*
 * Drives DeviceTools.execute with an action name and an argument map from OfflineCommands.args,
 * then checks the returned Russian text and what the Robolectric shadows recorded: started
 * activities, the sent SMS, stream volumes, listener notifications and accessibility global
 * actions. Permissions are granted through the application shadow before an action runs. Without
 * them the tools throw PermissionRequiredException naming the permission, and no activity is
 * started. Contacts come from FakeContacts, whose static list is filled before the provider is
 * registered under the contacts authority. The listener and accessibility services are connected
 * by hand, and each is disconnected or destroyed in a finally block.
 */
package app.gate

import android.Manifest
import android.accessibilityservice.AccessibilityService
import android.app.Notification
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.database.MatrixCursor
import android.media.AudioManager
import android.net.Uri
import android.provider.AlarmClock
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.telephony.SmsManager
import app.actions.AmbiguousContactException
import app.actions.DeviceTools
import app.actions.PermissionRequiredException
import app.debug.DebugTest
import app.tools.OfflineCommands
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import st.ipi.app.MainActivity
import st.ipi.app.service.NotificationReaderService
import st.ipi.app.service.ScreenControlService

/** J19, J14, J15, J61, J17: device actions run through the tools as the view model builds them. */
@RunWith(RobolectricTestRunner::class)
class DeviceToolsTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit builds a new test instance for each method, so every test gets its own tools over the
     * current application.
     */
    private val tools = DeviceTools(app, 9)

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /**
     * The rows are set before the provider is registered because query reads the static list on
     * every call. The list stays set for later tests in the same JVM until it is replaced.
     */
    private fun contacts(vararg people: Pair<String, String>) {
        FakeContacts.people = people.toList()
        Robolectric.setupContentProvider(FakeContacts::class.java, ContactsContract.AUTHORITY)
    }

    @Test
    fun callPhoneLooksUpTheContactAndCalls() {
        grant(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)
        contacts("Мама" to "+79001112233", "Мама работа" to "+74950001122")
        // "Мама" fits both, but only one contact is called exactly that.
        assertEquals("Звоню: Мама.", tools.execute("call_phone", OfflineCommands.args("contact" to "мама")))
        // schemeSpecificPart drops the URI's scheme and leaves only the dialled number.
        val call = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("+79001112233", call.data?.schemeSpecificPart)
    }

    @Test
    fun severalFittingContactsAreNamedInsteadOfCalled() {
        grant(Manifest.permission.CALL_PHONE, Manifest.permission.READ_CONTACTS)
        // Both names contain «Саша», so the substring filter in FakeContacts returns both rows.
        // The tools must then report both names in the provider's order and start nothing.
        contacts("Саша Петров" to "111", "Саша Иванова" to "222")
        val e = assertThrows(AmbiguousContactException::class.java) {
            tools.execute("call_phone", OfflineCommands.args("name" to "Саша"))
        }
        assertEquals(listOf("Саша Петров", "Саша Иванова"), e.candidates)
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aMissingPermissionStopsTheActionBeforeItActs() {
        // Nothing has been granted here, so even a plain number fails on CALL_PHONE. reason
        // carries the Russian verb for the refused action.
        val e = assertThrows(PermissionRequiredException::class.java) {
            tools.execute("call_phone", OfflineCommands.args("number" to "112"))
        }
        assertEquals(Manifest.permission.CALL_PHONE, e.permission)
        assertEquals("позвонить", e.reason)
        assertNull(shadowOf(app).nextStartedActivity)
        // The contact lookup asks for its own permission.
        grant(Manifest.permission.SEND_SMS)
        val lookup = assertThrows(PermissionRequiredException::class.java) {
            tools.execute("send_sms", OfflineCommands.args("contact" to "Мама", "text" to "Привет"))
        }
        assertEquals(Manifest.permission.READ_CONTACTS, lookup.permission)
    }

    @Test
    fun sendSmsGoesThroughSmsManager() {
        grant(Manifest.permission.SEND_SMS)
        val result = tools.execute("send_sms", OfflineCommands.args("number" to "+79001112233", "text" to "Буду в семь"))
        assertEquals("Отправил SMS: +79001112233.", result)
        // The shadowed SmsManager keeps the destination and text of the last sendTextMessage call.
        val sent = shadowOf(app.getSystemService(SmsManager::class.java)).lastSentTextMessageParams
        assertEquals("+79001112233", sent.destinationAddress)
        assertEquals("Буду в семь", sent.text)
    }

    @Test
    fun setAlarmAsksTheClockAppWithoutItsScreen() {
        // Numbers may come as text from the model.
        val result = tools.execute("set_alarm", OfflineCommands.args("hour" to "7", "minute" to 5, "label" to "Работа"))
        assertEquals("Поставил будильник на 07:05.", result)
        val alarm = shadowOf(app).nextStartedActivity
        assertEquals(AlarmClock.ACTION_SET_ALARM, alarm.action)
        assertEquals(7, alarm.getIntExtra(AlarmClock.EXTRA_HOUR, -1))
        assertEquals(5, alarm.getIntExtra(AlarmClock.EXTRA_MINUTES, -1))
        // With skip-UI set, the clock app sets the alarm without showing its screen. The false
        // default makes a missing extra fail this check.
        assertEquals(true, alarm.getBooleanExtra(AlarmClock.EXTRA_SKIP_UI, false))
        assertEquals("Работа", alarm.getStringExtra(AlarmClock.EXTRA_MESSAGE))
    }

    @Test
    fun openAppFindsALatinNameSaidInRussian() {
        // This registers one launcher activity labelled «Telegram». The Cyrillic query «телеграм»
        // must still resolve to this Latin label and start exactly this component.
        val launcher = ComponentName("org.telegram.messenger", "org.telegram.ui.LaunchActivity")
        val pm = shadowOf(app.packageManager)
        pm.addActivityIfNotPresent(launcher).nonLocalizedLabel = "Telegram"
        pm.addIntentFilterForActivity(launcher, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        assertEquals("Запустил Telegram.", tools.execute("open_app", OfflineCommands.args("query" to "телеграм")))
        assertEquals(launcher, shadowOf(app).nextStartedActivity.component)
    }

    @Test
    fun setVolumeScalesThePercentToTheStream() {
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        tools.execute("set_volume", OfflineCommands.args("stream" to "alarm", "percent" to 50))
        // Fifty percent of the stream maximum is rounded up. For example, with a maximum of 7 the
        // expected index is (7 + 1) / 2 = 4.
        assertEquals((audio.getStreamMaxVolume(AudioManager.STREAM_ALARM) + 1) / 2, audio.getStreamVolume(AudioManager.STREAM_ALARM))
        tools.execute("set_volume", OfflineCommands.args("stream" to "music", "percent" to 0))
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
    }

    @Test
    fun notificationsAreReadOnlyWithListenerAccess() {
        // Before any listener service has connected, the tools refuse with the listener-binding
        // permission.
        val denied = assertThrows(PermissionRequiredException::class.java) { tools.execute("read_notifications", OfflineCommands.args()) }
        assertEquals(Manifest.permission.BIND_NOTIFICATION_LISTENER_SERVICE, denied.permission)

        // setupService only creates the service, so onListenerConnected is called by hand, as the
        // system would once access is granted.
        val service = Robolectric.setupService(NotificationReaderService::class.java)
        service.onListenerConnected()
        try {
            val message = Notification.Builder(app, "chat").setContentTitle("Оля").setContentText("Купи хлеб").build()
            // The shadow's active notifications are what the tools read back. They appear as
            // "package: title — text" lines under a header line.
            shadowOf(service).addActiveNotification("com.example.chat", 1, message)
            assertEquals("Уведомления:\ncom.example.chat: Оля — Купи хлеб", tools.execute("read_notifications", OfflineCommands.args()))
        } finally {
            service.onListenerDisconnected()
        }
    }

    @Test
    fun screenControlGoesThroughTheAccessibilityService() {
        val off = assertThrows(PermissionRequiredException::class.java) {
            tools.execute("screen_key", OfflineCommands.args("key" to "back"))
        }
        assertEquals(Manifest.permission.BIND_ACCESSIBILITY_SERVICE, off.permission)

        val service = Robolectric.setupService(ScreenControlService::class.java)
        // What the system does once the user switches the service on.
        ReflectionHelpers.callInstanceMethod<Unit>(service, "onServiceConnected")
        try {
            assertEquals("Нажал «back».", tools.execute("screen_key", OfflineCommands.args("key" to "back")))
            // Each performGlobalAction call is recorded, so «back» must map to GLOBAL_ACTION_BACK
            // exactly once.
            assertEquals(listOf(AccessibilityService.GLOBAL_ACTION_BACK), shadowOf(service).globalActionsPerformed)
        } finally {
            service.onDestroy()
        }
    }

    /** MainActivity's debug test_action: a JSON payload runs one action on the worker thread. */
    @Test
    fun testActionRunsItsPayload() {
        // The activity is built but not set up, so none of its lifecycle callbacks run.
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val result = DebugTest.runTestAction("""{"action":"set_timer","params":{"seconds":90}}""", activity)
        // Ninety seconds are reported as 1 min 30 sec, while the started intent carries the raw 90
        // in EXTRA_LENGTH.
        assertEquals("Поставил таймер на 1 мин 30 сек.", result)
        assertEquals(90, shadowOf(app).nextStartedActivity.getIntExtra(AlarmClock.EXTRA_LENGTH, -1))
    }
}

/** The phone's contacts: the names that contain the filter of a CONTENT_FILTER_URI query. */
class FakeContacts : ContentProvider() {
    override fun onCreate() = true

    /**
     * Projection, selection and sort order are ignored. Every query returns name and number
     * columns for each person whose name contains the URI's last path segment, ignoring case. For
     * example, «мама» matches both «Мама» and «Мама работа».
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?): Cursor {
        val rows = MatrixCursor(arrayOf(Phone.DISPLAY_NAME, Phone.NUMBER))
        val filter = uri.lastPathSegment.orEmpty()
        people.filter { it.first.contains(filter, ignoreCase = true) }.forEach { rows.addRow(arrayOf(it.first, it.second)) }
        return rows
    }

    /**
     * The provider is read-only: writes change nothing and report no URI or zero rows.
     */
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0

    companion object {
        /**
         * Every provider instance reads this one static list, and contacts() replaces it before
         * registering.
         */
        var people = emptyList<Pair<String, String>>()
    }
}
