/*
 * Tests the assistant overlay under Robolectric, using a scripted microphone and a local chat
 * backend. The first test clicks the tile service, follows the activity intent it records into the
 * overlay, and checks that listening starts with the activity and stops when it is destroyed. The
 * second logs in and lets the overlay record twice. It then collects the backend's requests until
 * the chat call arrives and checks the messages in that call's body.
 */
package st.ipi.app.service

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.auth.SessionPrefs
import app.dispatch.ChatController
import backend.BackendStandIn
import java.time.Duration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import testing.allowInternet
import testing.microphone
import testing.semanticsNodes
import testing.waitUntil

@RunWith(RobolectricTestRunner::class)
class AssistantTileServiceTest {
    /** J59: the tile opens the compact assistant, which says it listens and records until closed. */
    @Test
    fun tileOpensTheListeningOverlay() {
        val app = RuntimeEnvironment.getApplication()
        // The overlay records audio, so the permission is granted on the shadow application before
        // anything starts.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A quiet microphone in real time.
        microphone(0)

        // create() runs the service's onCreate before onClick. The activity start that the click
        // makes is recorded by the shadow application, not launched.
        Robolectric.buildService(AssistantTileService::class.java).create().get().onClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AssistantOverlayActivity::class.java.name, intent.component!!.className)
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK, so that bit
        // must be set in the recorded intent.
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)

        // The overlay is built from the very intent the tile sent.
        val overlay = Robolectric.buildActivity(AssistantOverlayActivity::class.java, intent).setup()
        // Half a second of main-looper time lets the overlay compose and begin listening before
        // its texts are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // texts() collects every Text in the tree, so this asserts that Слушаю… is the only text
        // shown.
        assertEquals(listOf("Слушаю…"), texts(overlay.get()))
        val microphone = overlay.get().runtime.speechEngine
        assertTrue(microphone.isListening)

        overlay.destroy()
        // The engine instance read before destroy() must have stopped listening.
        assertFalse(microphone.isListening)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // a frame still asked for comes now
    }

    /** J59: a phrase the compact assistant did not catch is asked again; the dialog then goes to the chat oldest first, without the reply it awaits. */
    @Test
    fun theOverlaySendsTheDialogInOrder() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        allowInternet(app)
        // Each media file reports 100 ms and no preparation delay, so any playback the overlay
        // starts completes quickly in looper time.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        val backend = BackendStandIn.start()
        // runBlocking makes the login finish against the backend before the overlay opens.
        runBlocking { ChatController(SessionPrefs(app)).login("demo", "demo-pass") }
        // Each recording, in real time: 0.6 s of quiet, 1 s of loud voice, then quiet.
        microphone(1000, quietMs = 600, eachRecording = true)
        backend.say("[шум]")
        backend.say("привет")

        // With eachRecording, every AudioRecord replays from its own start. At 32 bytes per ms,
        // 600 ms of quiet is 19,200 bytes, followed by 32,000 bytes at amplitude 6000. So the
        // re-asked recording hears a phrase too.
        val overlay = Robolectric.buildActivity(AssistantOverlayActivity::class.java).setup()
        val requests = mutableListOf<okhttp3.mockwebserver.RecordedRequest>()
        // Each turn takes at most one request within 10 ms, advances the main looper 50 ms and
        // sleeps 20 ms, for up to 30 s. A time-out lists the paths seen so far.
        waitUntil("the chat request", 50, 30, { requests.map { it.path } }) {
            backend.server.takeRequest(10, TimeUnit.MILLISECONDS)?.let { requests += it }
            requests.any { it.path == "/v1/chat" }
        }
        // The loop stops on the first turn that adds /v1/chat, and a turn adds one request at
        // most, so last() is that chat request.
        val messages = Json.parseToJsonElement(requests.last().body.readUtf8()).jsonObject["messages"]!!.jsonArray
        assertEquals(
            listOf("assistant: Не расслышал. Скажите ещё раз.", "user: привет"),
            messages.map { it.jsonObject.let { m -> m["role"]!!.jsonPrimitive.content + ": " + m["content"]!!.jsonPrimitive.content } },
        )
        overlay.destroy()
        backend.stop()
    }

    /**
     * Only Text values of the unmerged tree are collected, depth first, so content descriptions
     * never appear in the list.
     */
    private fun texts(activity: AssistantOverlayActivity) =
        semanticsNodes(activity.window.decorView).flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
}
