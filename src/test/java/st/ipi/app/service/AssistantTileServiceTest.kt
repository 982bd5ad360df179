package st.ipi.app.service

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.microphone
import testing.semanticsNodes

@RunWith(RobolectricTestRunner::class)
class AssistantTileServiceTest {
    /** J59: the tile opens the compact assistant, which says it listens and records until closed. */
    @Test
    fun tileOpensTheListeningOverlay() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A quiet microphone in real time.
        microphone(0)

        Robolectric.buildService(AssistantTileService::class.java).create().get().onClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AssistantOverlayActivity::class.java.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        val overlay = Robolectric.buildActivity(AssistantOverlayActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertEquals(listOf("Слушаю…"), texts(overlay.get()))
        val microphone = overlay.get().runtime.recognizer
        assertTrue(microphone.isListening)

        overlay.destroy()
        assertFalse(microphone.isListening)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame still asked for comes now
    }

    private fun texts(activity: AssistantOverlayActivity) =
        semanticsNodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
