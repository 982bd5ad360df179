/*
 * Tests two listeners built on the shadow SpeechRecognizer, feeding them recognition results
 * directly. The service test starts the wake-word service through its launcher and gives it a
 * phrase without the wake word, then one with it. It then checks the opened activity, the
 * notification and that the service stopped itself. The music test checks that a partial result
 * with the wake word fires the callback once and that stopping the listener destroys its
 * recognizer.
 */
package st.ipi.app.service

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import app.assistant.CommandBus
import app.tts.MusicWakeListener
import app.wakeword.WakeWordLauncher
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSpeechRecognizer

@RunWith(RobolectricTestRunner::class)
class WakeWordServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Runs before each test, so both the service and the listener may open the microphone.
     */
    @Before
    fun grantMicrophone() = shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)

    /**
     * One recognition candidate, in the list form SpeechRecognizer results use.
     */
    private fun heard(text: String) = Bundle().apply {
        putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf(text))
    }

    /** The recognizer listens again after its restart delay. */
    private fun recognizerListening() = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).also {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // Every listening round must ask for Russian recognition.
        assertEquals("ru-RU", it.lastRecognizerIntent.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE))
    }

    /** J41: the background service ignores other speech, then hears «IPI» and opens the app. */
    @Test
    fun wakeWordOpensTheAppAndAnnouncesIt() {
        WakeWordLauncher.start(app)
        val started = shadowOf(app).nextStartedService
        // The service is built from the intent the launcher started. Then onCreate and
        // onStartCommand run, with flags 0 and start id 1.
        val service = Robolectric.buildService(WakeWordService::class.java, started).create().startCommand(0, 1).get()

        recognizerListening().triggerOnResults(heard("включи музыку"))
        // The phrase has no wake word, so no activity may be started.
        assertNull(shadowOf(app).nextStartedActivity)

        // This phrase contains IPI, which the test expects to count as the wake word.
        recognizerListening().triggerOnResults(heard("Привет, IPI"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("st.ipi.app.MainActivity", opened.component!!.className)
        assertTrue(opened.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        assertTrue(CommandBus.ready)
        // Notification id 44 must carry this title under the Notification.EXTRA_TITLE key.
        val heads = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(44)
        assertEquals("IPI слышит вас", heads.extras.getCharSequence("android.title").toString())
        // After opening the app, the service must have stopped itself.
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** J42: while music plays, a partial result with the wake word fires the listener once. */
    @Test
    fun musicWakeListenerHearsTheWakeWord() {
        var woke = 0
        val listener = MusicWakeListener(app) { woke++ }
        listener.start()
        val recognizer = recognizerListening()
        recognizer.triggerOnPartialResults(heard("ай пи ай"))
        // The final result repeats the wake word, yet the count must stay at 1.
        recognizer.triggerOnResults(heard("ай пи ай, что играет"))
        assertEquals(1, woke)
        listener.stop()
        // stop() must destroy the recognizer that start() created.
        assertTrue(recognizer.isDestroyed)
    }
}
