package st.ipi.app.service

import android.content.Intent
import android.view.WindowManager
import app.assistant.AssistantPermissionAction
import app.assistant.CommandBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowVoiceInteractionSession
import org.robolectric.shadows.ShadowWindowManagerImpl
import st.ipi.app.MainActivity
import st.ipi.app.assistant.IpiVoiceInteractionSessionService

/** The ways into the assistant from the system: the launcher shortcut, the floating button, the assist gesture. */
@RunWith(RobolectricTestRunner::class)
class SystemEntryTest {
    private val app = RuntimeEnvironment.getApplication()

    /** J60: the shortcut with `voice` asks for the voice mode and opens the main screen's first tab. */
    @Test
    fun shortcutOpensTheFirstTabInVoiceMode() {
        CommandBus.ready = false
        val shortcut = Robolectric.buildActivity(
            AssistantShortcutActivity::class.java, Intent(app, AssistantShortcutActivity::class.java).putExtra("voice", true),
        ).setup().get()
        val next = shadowOf(shortcut).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals(0, next.getIntExtra("tab", -1))
        assertTrue(CommandBus.ready)
        assertTrue(shortcut.isFinishing)
    }

    /** J39: with the overlay allowed, the floating button's service shows «IPI» over other apps; a tap opens the voice overlay. */
    @Test
    fun floatingButtonOpensTheVoiceOverlay() {
        ShadowSettings.setCanDrawOverlays(true)
        AssistantPermissionAction(app, null, 0).b()
        val started = shadowOf(app).nextStartedService
        assertEquals(FloatingAssistantService::class.java.name, started.component!!.className)
        val service = Robolectric.buildService(FloatingAssistantService::class.java, started).create().get()
        val windows = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java))
        val button = windows.views.single()
        button.performClick()
        assertEquals(AssistantOverlayActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        service.onDestroy()
        assertTrue(windows.views.isEmpty())
    }

    /** J40: as the default assistant, the assist gesture opens the main screen in voice mode. */
    @Test
    fun assistGestureOpensTheAssistant() {
        CommandBus.ready = false
        val service = Robolectric.buildService(IpiVoiceInteractionSessionService::class.java).create().get()
        val session = service.onNewSession(null)
        val shadow = Shadow.extract<ShadowVoiceInteractionSession>(session)
        shadow.create()
        session.onShow(null, 0)
        assertTrue(CommandBus.ready)
        val opened = shadow.lastAssistantActivityIntent!!
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals(0, opened.getIntExtra("tab", -1))
    }
}
