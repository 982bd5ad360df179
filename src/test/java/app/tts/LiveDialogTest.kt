package app.tts

import android.Manifest
import android.app.Notification
import android.content.Intent
import android.media.AudioManager
import android.os.Looper
import app.assistant.AgentViewModel
import app.auth.SessionPrefs
import app.dispatch.ChatController
import backend.BackendStandIn
import backend.LiveStandIn
import java.time.Duration
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowAudioTrack
import st.ipi.app.service.LiveVoiceService
import testing.microphone
import testing.waitUntil

/** The live voice dialog through the view model, the foreground service and the stand-in's socket. */
@RunWith(RobolectricTestRunner::class)
class LiveDialogTest {
    private val app = RuntimeEnvironment.getApplication()
    private val backend = BackendStandIn.start()
    private val live = LiveStandIn.serve(backend)
    private val played = AtomicLong()
    private val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.addAndGet(data.size.toLong()) }
    private lateinit var vm: AgentViewModel

    @Before
    fun signIn() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        ShadowAudioTrack.addAudioDataListener(speaker)
        runBlocking { ChatController(SessionPrefs(app)).login("demo", "demo-pass") }
        vm = AgentViewModel(app)
        // The view model's sign-in check settles first.
        await("the sign-in check") { state.loggedIn }
    }

    @After
    fun end() {
        vm.stopLive()
        // Action-log writes take a step on the main looper while they hold the store's lock: they
        // finish before the looper is reset for the next test.
        repeat(25) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        ShadowAudioTrack.removeAudioDataListener(speaker)
        backend.stop()
    }

    private fun await(what: String, seconds: Int = 15, condition: () -> Boolean) =
        waitUntil(what, 0, seconds, { "$state, sent ${live.received.map { it.optString("type") }}" }, condition)

    private val state get() = vm.stateFlow.value

    /** Starts a dialog as the screen does and waits until the socket is ready. */
    private fun start(target: LiveMode) {
        vm.startMode(target)
        await("the live socket") { vm.voiceSession?.connected?.get() == true }
        assertFalse("$state", state.liveConnecting)
    }

    /** The foreground service the dialog started, created and started as Android would. */
    private fun service(): ServiceController<LiveVoiceService> {
        var intent = shadowOf(app).nextStartedService
        while (intent.component?.className != LiveVoiceService::class.java.name) intent = shadowOf(app).nextStartedService
        return Robolectric.buildService(LiveVoiceService::class.java, intent).create().startCommand(0, 1)
    }

    /** J20: the dialog runs in the foreground, the mic's speech reaches the socket, the reply is shown and played. */
    @Test
    fun aLiveDialogHearsTheUserAndAnswersAloud() {
        microphone(1000)
        start(LiveMode.DIALOG)
        val notification = shadowOf(service().get()).lastForegroundNotification
        assertEquals("IPI на связи", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())

        await("the reply") { state.liveAssistantText == "Слышу вас: 1,0 с речи." }
        assertEquals("(речь 1,0 с)", state.liveUserText)
        assertTrue(live.audioBytes >= 32000)
        await("playback") { played.get() > 0 }
        assertTrue(state.liveSpeaking)
    }

    /** J21: translation opens the socket in translate mode with the chosen languages. */
    @Test
    fun translationSendsItsModeAndLanguages() {
        microphone(600)
        vm.setLiveLanguages("en", "de")
        vm.startTranslation()
        await("the live socket") { vm.voiceSession?.connected?.get() == true }
        val url = live.url!!
        assertEquals(listOf("translate", "en", "de"), listOf("mode", "from", "to").map { url.queryParameter(it) })
        await("the translation") { state.liveAssistantText == "[en→de] (речь 0,6 с)" }
    }

    /** J22: muting stops the mic's audio and unmuting brings it back; a pause cuts the reply, the mic button resumes. */
    @Test
    fun muteStopsTheMicAndPauseCutsTheReply() {
        microphone(0)
        start(LiveMode.DIALOG)
        await("audio") { live.audioBytes > 0 }
        vm.toggleMute()
        assertTrue(state.liveMuted && vm.voiceSession!!.muted)
        Thread.sleep(250)
        val muted = live.audioBytes
        Thread.sleep(400)
        assertEquals(muted, live.audioBytes)
        vm.toggleMute()
        await("audio after unmuting") { live.audioBytes > muted }

        vm.setLivePaused(true, false)
        assertTrue(state.livePaused)
        await("the interrupt") { live.received("interrupt").isNotEmpty() }
        vm.toggleMute()
        assertFalse(state.livePaused || state.liveMuted)
    }

    /** J23: «Завершить» in the notification ends the dialog and the service; so does removing the task. */
    @Test
    fun theNotificationsEndActionAndTaskRemovalEndTheDialog() {
        microphone(0)
        start(LiveMode.DIALOG)
        val controller = service()
        val action = shadowOf(controller.get()).lastForegroundNotification.actions.single()
        assertEquals("Завершить", action.title.toString())
        val session = vm.voiceSession!!
        controller.withIntent(shadowOf(action.actionIntent).savedIntent).startCommand(0, 2)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.liveActive || session.started.get())
        assertNull(vm.voiceSession)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)

        start(LiveMode.DIALOG)
        service().get().onTaskRemoved(Intent())
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(state.liveActive)
        assertNull(vm.voiceSession)
    }

    /** J24: the model's sleep tool pauses the dialog and tells the server; the mic button wakes both. */
    @Test
    fun sleepAndWakeReachTheServer() {
        microphone(0)
        start(LiveMode.DIALOG)
        vm.voiceSession!!.sendText("Усни, пожалуйста")
        await("sleep") { live.received("sleep").isNotEmpty() }
        assertTrue(state.liveSleeping)
        await("the tool's answer") { live.received("tool_result").isNotEmpty() }
        assertEquals("OK: режим сна включён.", live.received("tool_result").single().getString("output"))

        vm.toggleMute()
        await("wake") { live.received("wake").isNotEmpty() }
        assertFalse(state.liveSleeping)
    }

    /** J25: a tool call from the model runs on the phone, its result goes back and the day's result is acked. */
    @Test
    fun aToolCallRunsOnThePhoneAndItsResultGoesBack() {
        microphone(0)
        start(LiveMode.DIALOG)
        vm.voiceSession!!.sendText("Громкость 40")
        await("the tool result") { live.received("tool_result").isNotEmpty() }
        val audio = app.getSystemService(AudioManager::class.java)!!
        val max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        assertEquals((max * 40 + 50) / 100, audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        val result = live.received("tool_result").single()
        assertEquals("call-1", result.getString("call_id"))
        await("the reply") { state.liveAssistantText == "Готово: " + result.getString("output") }
        assertEquals("volume", state.liveWorkingKind)

        await("the ack request") { state.pendingResultAck.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        await("the ack") { live.received("result_ack").isNotEmpty() }
        assertEquals("", state.pendingResultAck)
    }

    /** J30: a live search's sources land in the state and open the search panel. */
    @Test
    fun searchSourcesAreShown() {
        microphone(0)
        start(LiveMode.DIALOG)
        vm.voiceSession!!.sendText("Найди погоду в Казани")
        await("the sources") { state.liveSources.size == 2 }
        assertEquals("погоду в Казани — энциклопедия", (state.liveSources[0] as LiveSource).title)
        assertEquals("search", state.liveWorkingKind)
    }

    /** A link the server drops comes back after the backoff, and the dialog goes on. */
    @Test
    fun aDroppedLinkReconnects() {
        microphone(0)
        start(LiveMode.DIALOG)
        live.restart()
        await("reconnecting") { state.liveConnecting }
        await("the link back", 40) { vm.voiceSession!!.connected.get() && !state.liveConnecting }
        assertTrue(state.liveActive)
        vm.voiceSession!!.sendText("привет")
        await("the reply") { state.liveAssistantText == "Вы сказали: «привет»." }
    }

    /** J9: close code 4402 ends the dialog with the credits notice; 4401 asks to sign in again. */
    @Test
    fun closeCodesEndTheDialogWithTheirNotice() {
        backend.setBalance(0.0)
        vm.startMode(LiveMode.DIALOG)
        await("the credits notice") { state.creditsExhausted && !state.liveActive }

        backend.setBalance(5.0)
        backend.expireTokens()
        vm.startMode(LiveMode.DIALOG)
        await("the sign-in notice") { state.liveError == "Требуется вход заново." && !state.liveActive }
    }

    /** J27 by voice: what the user says into the mic comes back as the face tool's call, and the phone answers it. */
    @Test
    fun aSpokenRequestComesBackAsAToolCallThePhoneAnswers() {
        backend.say("Кого ты знаешь?")
        microphone(800)
        start(LiveMode.DIALOG)
        await("the tool result") { live.received("tool_result").isNotEmpty() }
        assertEquals("Кого ты знаешь?", state.liveUserText)
        assertTrue(live.received("tool_result").single().getString("output").startsWith("В лицо пока никого не знаю"))
    }
}
