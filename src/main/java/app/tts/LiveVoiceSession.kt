package app.tts

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioDeviceInfo
import android.media.AudioFocusRequest
import android.media.AudioFormat
import android.media.AudioManager
import android.media.AudioRecord
import android.media.AudioTrack
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import app.assistant.AgentCommandHandler
import app.assistant.AgentViewModel
import app.assistant.AssistantViewModel
import app.assistant.ResultAckJob
import app.assistant.SelfieDetectionLoop
import app.assistant.copy
import app.dispatch.HostRedirect
import app.dispatch.LiveHolder
import java.util.concurrent.BlockingQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject

/**
 * The live voice dialog: one WebSocket to the backend's live endpoint,
 * `wss://backend.example/v1/live?mode=dialog|translate&voice=<voice>&from=<lang>&to=<lang>` with the
 * session's token as `Authorization: Bearer <token>`. The microphone streams up while the session
 * is ready and not muted; the model's voice is queued in [playbackQueue] and played through
 * [audioTrack] (LiveVoiceTask) with audio focus (AudioFocusListener) and other audio ducked
 * (DuckController); tool calls run on the phone (ToolCallRunner, AgentCommandHandler); a dropped
 * link reconnects with backoff (LiveVoiceTask kind 1); close codes go to LiveHolder.onSocketClosed.
 *
 * Protocol. Audio both ways is binary frames of 16 kHz mono PCM16 little-endian (the format of the
 * HTTP speech path), 100 ms a frame from the phone. Everything else is a JSON text frame with "type".
 * Server to phone:
 *   ready                                    set up: connecting ends, the mic opens 450 ms later
 *   speech_started                           the user began to speak: playback stops (barge-in)
 *   transcript {role: user|assistant, text}  what the user said / what the model says
 *   tool_call {call_id, name, arguments}     a tool to run here; arguments is JSON text
 *   sources {items: [{title, url}]}          a web search's sources
 *   result_ack {day}                         asks to confirm the day's result (answered 2.5 s later)
 *   error {message}
 *   close codes: 4401 token refused, 4402 no credits (both end the dialog), 1000 normal end;
 *   any other close or a failure reconnects.
 * Phone to server:
 *   image {data}                  a camera frame, JPEG in Base64
 *   tool_result {call_id, output} a tool call's answer
 *   text {text}                   a prompt or notice for the model (sendText = sendPrompt = sendNotice)
 *   sleep / wake                  the dialog paused or resumed (follows the state's liveSleeping)
 *   interrupt                     the user cut the model's reply short
 *   result_ack {day}
 *
 * Fields the Java code uses: [active] (= started), [ready] (= connected), [reconnectAttempts] and
 * their limit [maxReconnects], [framesWritten] (PCM frames written to the track), [lastChunkAt],
 * [focusLost] (playback drops chunks) and [micEnabled] (while the dialog's audio runs).
 */
class LiveVoiceSession(context: Context, val mode: LiveMode) {

    constructor(
        context: Context,
        token: String,
        mode: LiveMode,
        voice: String,
        langFrom: String,
        langTo: String,
        callbacks: LiveHolder,
        handler: AgentCommandHandler,
    ) : this(context, mode) {
        this.token = token
        this.voice = voice
        this.langFrom = langFrom
        this.langTo = langTo
        this.callbacks = callbacks
        this.handler = handler
    }

    @JvmField val application: Application = context.applicationContext as Application
    @JvmField val audioManager: AudioManager = application.getSystemService(AudioManager::class.java)!!
    @JvmField val active = AtomicBoolean()
    @JvmField val ready = AtomicBoolean()
    @JvmField val restarting = AtomicBoolean()
    val started get() = active
    val connected get() = ready
    @JvmField @Volatile var ended = false
    @JvmField @Volatile var recorder: AudioRecord? = null
    @JvmField @Volatile var webSocket: WebSocket? = null
    @JvmField val playbackQueue: BlockingQueue<ByteArray> = LinkedBlockingQueue()
    @JvmField @Volatile var audioTrack: AudioTrack? = null
    @JvmField @Volatile var framesWritten = 0L
    @JvmField @Volatile var lastChunkAt = 0L
    @JvmField @Volatile var focusHeld = false
    @JvmField @Volatile var micEnabled = false
    @JvmField @Volatile var focusLost = false
    @JvmField @Volatile var reconnectAttempts = 0
    @JvmField var maxReconnects = 6
    /** The session's callbacks: LiveHolder kind 10 over the view model (its `receiver`). */
    @JvmField var callbacks: LiveHolder? = null
    private var handler: AgentCommandHandler? = null
    private var token: String? = null
    private var voice = "Cherry"
    private var langFrom = "ru"
    private var langTo = "en"
    @Volatile var muted = false
    @Volatile var videoEnabled = false

    private val speech = AudioAttributes.Builder()
        .setUsage(AudioAttributes.USAGE_ASSISTANT)
        .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
        .build()
    @JvmField val focusRequest: AudioFocusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT_MAY_DUCK)
        .setAudioAttributes(speech)
        .setOnAudioFocusChangeListener(AudioFocusListener(this))
        .build()
    val deviceCallback = AudioRouteListener(this)
    private var route: AudioDeviceInfo? = null
    private val workers = Executors.newCachedThreadPool { Thread(it, "IpiLive").apply { isDaemon = true } }
    private val main = Handler(Looper.getMainLooper())
    private val socketEvents = LiveHolder(9, this)
    private var sleepSync: Job? = null

    private val viewModel get() = callbacks?.receiver as? AssistantViewModel

    /** Opens the socket. A session built from the mode alone has no token yet and opens nothing. */
    fun connect() {
        val token = token ?: return
        ready.set(false)
        val url = "https://backend.example/v1/live".toHttpUrl().newBuilder()
            .addQueryParameter("mode", mode.name.lowercase())
            .addQueryParameter("voice", voice)
            .addQueryParameter("from", langFrom)
            .addQueryParameter("to", langTo)
            .build()
        val request = Request.Builder().url(url).header("Authorization", "Bearer $token").build()
        // Held until the new socket is stored, so its first frames and closes find it current.
        synchronized(this) { webSocket = http.newWebSocket(request, Listener()) }
        val vm = viewModel ?: return
        // The server's sleep follows the dialog's pause, whoever pauses or resumes it.
        if (sleepSync == null) {
            sleepSync = vm.viewModelScope.launch {
                vm.stateFlow.map { it.liveSleeping }.distinctUntilChanged().drop(1).collect { send(if (it) "sleep" else "wake") }
            }
        }
    }

    /** Ends the session here: the mic, the socket, playback and the audio route callback. */
    fun close() {
        active.set(false)
        ready.set(false)
        ended = true
        micEnabled = false
        sleepSync?.cancel()
        stopMic()
        runCatching { audioManager.unregisterAudioDeviceCallback(deviceCallback) }
        webSocket?.close(1000, null)
        playbackQueue.clear()
        releaseAudioFocus()
        audioTrack?.let {
            audioTrack = null
            runCatching { it.stop() }
            it.release()
        }
    }

    /** The link is over (refused, out of credits, given up): the dialog ends as the user would end it. */
    fun disconnect() {
        val wasActive = active.get()
        close()
        val vm = viewModel ?: return
        if (wasActive) main.post { if (vm.voiceSession === this) vm.stopAll() }
    }

    /** Opens the mic if it is not open; unless [armed], what the model still has queued is dropped. */
    fun startMic(armed: Boolean) {
        if (!armed) playbackQueue.clear()
        micEnabled = true
        if (recorder != null || !active.get()) return
        val size = maxOf(AudioRecord.getMinBufferSize(16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), 6400)
        val record = try {
            AudioRecord(MediaRecorder.AudioSource.VOICE_COMMUNICATION, 16000, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size * 2)
        } catch (e: SecurityException) {
            callbacks?.showError("Нет доступа к микрофону.")
            return
        }
        if (record.state != AudioRecord.STATE_INITIALIZED) {
            record.release()
            return
        }
        recorder = record
        record.startRecording()
        workers.execute {
            val chunk = ByteArray(3200)
            while (active.get() && recorder === record) {
                val read = record.read(chunk, 0, chunk.size)
                if (read <= 0) break
                if (!muted && ready.get()) webSocket?.send(chunk.toByteString(0, read))
            }
        }
    }

    fun startMicrophone(keepSpeaking: Boolean) = startMic(keepSpeaking)

    private fun stopMic() {
        val record = recorder ?: return
        recorder = null
        runCatching { record.stop() }
        record.release()
    }

    /** Cuts the model's reply short: the queue and the track are emptied and the server is told. */
    fun interrupt() {
        playbackQueue.clear()
        audioTrack?.let { runCatching { it.pause(); it.flush(); it.play() } }
        send("interrupt")
    }

    fun releaseAudioFocus() {
        if (!focusHeld) return
        focusHeld = false
        runCatching { audioManager.abandonAudioFocusRequest(focusRequest) }
    }

    /** A headset (Bluetooth, wired or USB) takes the dialog's voice, else the loudspeaker. */
    fun updateAudioRoute() {
        val outputs = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS)
        route = outputs.firstOrNull { it.type in HEADSETS } ?: outputs.firstOrNull { it.type == AudioDeviceInfo.TYPE_BUILTIN_SPEAKER }
        audioTrack?.setPreferredDevice(route)
    }

    /** The front camera's feed: frames go to the model, and a known face in it is greeted. */
    suspend fun startVision(startedAt: Long) {
        videoEnabled = true
        val vm = viewModel ?: return
        SelfieDetectionLoop(startedAt, vm, this).run()
    }

    fun sendText(text: String) = send(JSONObject().put("type", "text").put("text", text))

    fun sendPrompt(text: String) = sendText(text)

    fun sendNotice(text: String) = sendText(text)

    fun sendToolResult(callId: String, result: String) =
        send(JSONObject().put("type", "tool_result").put("call_id", callId).put("output", result))

    fun sendResultAck(day: String) = send(JSONObject().put("type", "result_ack").put("day", day))

    /** The dialog pauses; the server hears of it through the state (see connect). */
    fun sendSleep() {
        val vm = viewModel ?: return send("sleep")
        main.post { vm.setLivePaused(true, true) }
    }

    fun sendWake() {
        val vm = viewModel ?: return send("wake")
        main.post { vm.setLivePaused(false, true) }
    }

    private fun send(type: String) = send(JSONObject().put("type", type))

    private fun send(message: JSONObject) {
        runCatching { webSocket?.send(message.toString()) }
    }

    private fun updateState(change: (app.assistant.AppState) -> app.assistant.AppState) {
        viewModel?.stateFlow?.update(change)
    }

    private fun onReady() {
        updateState { it.copy(liveConnecting = false, liveError = null) }
        micEnabled = true
        ready.set(true)
        if (viewModel?.stateFlow?.value?.liveSleeping == true) send("sleep")
        if (audioTrack == null && active.get()) {
            val format = AudioFormat.Builder().setSampleRate(16000).setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT).build()
            val size = maxOf(AudioTrack.getMinBufferSize(16000, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT), 6400)
            audioTrack = AudioTrack.Builder().setAudioAttributes(speech).setAudioFormat(format).setBufferSizeInBytes(size)
                .setTransferMode(AudioTrack.MODE_STREAM).build().also {
                    it.setPreferredDevice(route)
                    it.play()
                }
            workers.execute(LiveVoiceTask(this, 2))
        }
        if (recorder == null && !ended) workers.execute(LiveVoiceTask(this, 0))
    }

    private fun onMessage(message: JSONObject) {
        val host = callbacks
        when (message.optString("type")) {
            "ready" -> onReady()
            "speech_started" -> {
                playbackQueue.clear()
                host?.cancelAndRestart()
            }
            "transcript" -> {
                val text = message.optString("text")
                if (message.optString("role") == "user") {
                    updateState { it.copy(liveUserText = text) }
                } else {
                    updateState { it.copy(liveAssistantText = text) }
                    host?.clearPendingSend()
                }
            }
            "tool_call" -> {
                val handler = handler ?: return
                workers.execute {
                    updateState { it.copy(liveWorking = true) }
                    ToolCallRunner(this, message.optString("call_id"), message.optString("name"), handler, message.optString("arguments")).run()
                    updateState { it.copy(liveWorking = false) }
                }
            }
            "sources" -> {
                val items = message.optJSONArray("items") ?: JSONArray()
                val sources = ArrayList<LiveSource>()
                for (i in 0 until items.length()) {
                    val item = items.optJSONObject(i) ?: continue
                    sources += LiveSource(item.optString("title"), item.optString("url"))
                }
                host?.showSearchResults(sources)
            }
            "result_ack" -> {
                val vm = viewModel as? AgentViewModel ?: return
                val day = message.optString("day")
                updateState { it.copy(pendingResultAck = day) }
                vm.viewModelScope.launch { ResultAckJob(vm, day).run() }
            }
            "error" -> host?.showError(message.optString("message"))
        }
    }

    private fun current() = synchronized(this) { webSocket }

    private inner class Listener : WebSocketListener() {
        override fun onMessage(webSocket: WebSocket, text: String) {
            if (webSocket !== current()) return
            runCatching { JSONObject(text) }.getOrNull()?.let(::onMessage)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            if (webSocket !== current()) return
            if (playbackQueue.isEmpty()) callbacks?.clearPendingSend()
            lastChunkAt = System.currentTimeMillis()
            playbackQueue.offer(bytes.toByteArray())
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            current()
            webSocket.close(1000, null)
            socketEvents.onSocketClosed(webSocket, code, reason)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            current()
            socketEvents.onSocketClosed(webSocket, 1006, t.message ?: t.toString())
        }
    }

    companion object {
        private val HEADSETS = setOf(
            AudioDeviceInfo.TYPE_BLUETOOTH_A2DP, AudioDeviceInfo.TYPE_BLUETOOTH_SCO, AudioDeviceInfo.TYPE_WIRED_HEADSET,
            AudioDeviceInfo.TYPE_WIRED_HEADPHONES, AudioDeviceInfo.TYPE_USB_HEADSET, AudioDeviceInfo.TYPE_BLE_HEADSET,
        )

        private val http = OkHttpClient.Builder().addInterceptor(HostRedirect).pingInterval(20, TimeUnit.SECONDS).build()

        /** Reconnects with backoff on a worker (LiveVoiceTask kind 1), once at a time. */
        @JvmStatic
        fun reconnect(session: LiveVoiceSession) {
            if (!session.active.get() || session.restarting.getAndSet(true)) return
            session.ready.set(false)
            session.workers.execute(LiveVoiceTask(session, 1))
        }
    }
}
