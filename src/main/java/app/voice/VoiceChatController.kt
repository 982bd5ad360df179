package app.voice

import kotlinx.coroutines.Job
import android.app.Application
import androidx.lifecycle.LifecycleCoroutineScope
import app.auth.AssistantAction
import app.auth.ApiMessage
import app.auth.SessionPrefs
import app.commands.CommandRunner
import app.dispatch.ApiClient
import app.text.TranscriptFilter
import app.tts.SpeechEngine
import app.tts.TtsManager
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Holds one voice chat. startListening begins capture, processRecording turns the recorded audio
 * into text, and processUserText sends the running conversation to the chat API, runs the returned
 * actions and speaks the reply. voiceActive marks an ongoing voice session, and the listening flag
 * makes sure each recording is handled only once.
 */
class VoiceChatController(app: Application) {
    private val api = ApiClient(SessionPrefs(app))
    @JvmField val speechEngine = SpeechEngine(app)
    @JvmField val tts = TtsManager.getInstance(app)
    private val commandExecutor = CommandRunner(app, 9)
    private val resultStore = CommandRunner(app)

    /**
     * When this is set, resumeListening launches the restart in this scope on the main dispatcher;
     * when it is null, listening restarts directly after stopping playback.
     */
    var chatScope: LifecycleCoroutineScope? = null
    var thinkJob: Job? = null

    // Runs when an utterance has been recorded; the tile overlay processes it in its own scope.
    @JvmField var onRecorded: Function0<*>? = null

    /**
     * This is set from the listen callback and cleared at the start of processRecording, so a
     * second call for the same recording returns at once.
     */
    private val _isListening = MutableStateFlow(false)

    private val _status = MutableStateFlow<String?>(null)
    val status: StateFlow<String?> = _status

    /**
     * This is true while a voice session runs and is cleared by a stop phrase or by any error;
     * after that, replies are not spoken and listening is not resumed.
     */
    private var voiceActive = false
    private var followUpMode = true
    var followUpEnabled: Boolean
        get() = followUpMode
        set(value) {
            followUpMode = value
        }
    var voiceName = "Cherry"
        private set
    /**
     * Holds role and text pairs in speaking order; each user turn adds two entries, the text and
     * its reply.
     */
    private val conversation = ArrayList<Pair<String, String>>()
    private val stopRegex = Regex(
        """^(спасибо|всё|все|хватит|пока|до свидания|стоп|остановись)\b""", RegexOption.IGNORE_CASE,
    )

    fun startListening() {
        runCatching {
            speechEngine.listen(
                { start ->
                    _isListening.value = start
                    voiceActive = start
                    if (start) _status.value = "Слушаю…"
                },
                { text ->
                    _status.value = if (text.isNullOrBlank()) "Распознаю…" else "\u0022$text\u0022"
                    // Only a null text fires onRecorded; a blank but non-null text just updates
                    // the status.
                    if (text == null) onRecorded?.invoke()
                },
            )
        }.onSuccess {
            _isListening.value = true
            voiceActive = true
            _status.value = "Слушаю…"
        }.onFailure {
            // If listen throws, the flag stays false, so processRecording ignores any later call
            // until listening starts again.
            _isListening.value = false
            _status.value = "Микрофон недоступен"
        }
    }

    private suspend fun respond(text: String) {
        conversation.add(Pair("assistant", text))
        tts.speakChunked(text, voiceName, null)
        delay(300)
        // Listening restarts after the short pause only during a voice session and only if capture
        // is not already running.
        if (voiceActive && !_isListening.value) resumeListening()
    }

    fun resumeListening() {
        val scope = chatScope
        // With a scope, playback fades out over 300 ms and then waits 120 ms before capture
        // restarts; without one, playback is stopped at once.
        if (scope != null) scope.launch(Dispatchers.Main) {
            tts.fadeOutPlayer(300)
            delay(120)
            startListening()
        } else {
            tts.stop()
            startListening()
        }
    }

    suspend fun processRecording() {
        if (!_isListening.value) return
        // The flag is cleared before the first suspension point, so a concurrent second call fails
        // the check above instead of reading the same audio.
        _isListening.value = false
        _status.value = "Распознаю…"

        val audio = speechEngine.poll()
        if (audio == null) {
            if (voiceActive) respond("Не расслышал. Повторите, пожалуйста.")
            else _status.value = null
            return
        }
        val transcript = try {
            api.transcribeAudio(audio, "audio/wav")
        } catch (e: Exception) {
            _status.value = e.message
            voiceActive = false
            return
        }
        try {
            _status.value = null
            if (transcript.isBlank() || TranscriptFilter.isNoise(transcript)) {
                if (voiceActive) respond("Не расслышал. Скажите ещё раз.")
                return
            }
            // matches needs the whole trimmed transcript to fit, so only a lone stop phrase (its end
            // punctuation dropped) ends the voice session.
            if (voiceActive && stopRegex.matches(transcript.trim().trimEnd('.', '!', '?'))) {
                voiceActive = false
                // The farewell is spoken, but listening does not resume because voiceActive is now
                // false.
                tts.speakChunked("До встречи!", voiceName, null)
                return
            }
            // fromVoice captures voiceActive at this moment, so replies are spoken only for input
            // given during a voice session.
            processUserText(transcript, fromVoice = voiceActive)
        } catch (e: Exception) {
            _status.value = e.message
            voiceActive = false
        }
    }

    private suspend fun processUserText(text: String, fromVoice: Boolean) {
        conversation.add(Pair("user", text))
        // Empty placeholder so lastIndex points at this turn's reply. It is overwritten on success
        // and on error, and it is not sent in the history.
        conversation.add(Pair("assistant", ""))
        try {
            // Takes the 16 newest entries in the order they were said, the placeholder left out.
            val history = conversation.dropLast(1)
                .takeLast(16)
                .map { ApiMessage(it.first, it.second) }
            val reply = api.sendChat(history)
            var replyText = reply.reply
            val safeToRun = ArrayList<AssistantAction>()
            // Actions are taken in order up to the first one needing confirmation, and that one
            // and all later ones are skipped. For example, with A, B (needs confirm) and C, only A
            // runs.
            for (action in reply.actions) {
                if (action.needsConfirm) {
                    replyText += "\n\nНужно ваше подтверждение." // Confirmation required
                    break
                }
                safeToRun.add(action)
            }
            // When actions will run, the reply is spoken and stored first, so the user hears it
            // before the commands execute.
            if (fromVoice && safeToRun.isNotEmpty()) {
                val preliminary = replyText.ifBlank { "Готово." }
                conversation[conversation.lastIndex] = Pair("assistant", preliminary)
                tts.speakChunked(preliminary, voiceName, null)
            }
            for (action in safeToRun) {
                // A thrown exception becomes a failure text, so one failing action does not stop
                // the rest. Each result is recorded with the user text and appended on its own
                // line.
                val commandResult = runCatching {
                    commandExecutor.execute(action.name, action.args)
                }.getOrElse { "Не удалось: ${it.message}" }
                    .also { commandResult ->
                        resultStore.record(text, action.name, commandResult)
                        replyText = if (replyText.isBlank()) commandResult else "$replyText\n$commandResult"
                }
            }
            conversation[conversation.lastIndex] = Pair("assistant", replyText.ifBlank { "Готово." })
            // Without actions, the spoken reply is the final text; with actions, it was already
            // spoken as the preliminary reply.
            if (fromVoice && safeToRun.isEmpty() && replyText.isNotBlank()) {
                tts.speakChunked(replyText, voiceName, null)
            }
            if (fromVoice && voiceActive && followUpMode && !_isListening.value) {
                delay(350)
                resumeListening()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            conversation[conversation.lastIndex] = Pair("assistant", "\u26a0 ${e.message ?: "Ошибка"}")
            voiceActive = false
        }
    }

    /**
     * This has no catch, so any exception from fetchVoices reaches the caller and the voice name
     * stays unchanged.
     */
    suspend fun loadVoice() { voiceName = api.fetchVoices().selectedVoice }
}
