/*
 * Runs the assistant's main screen logic. A typed or spoken turn goes to the server, falls back to
 * a few local device commands when offline, and lands in one shared `AppState` flow. Device
 * actions run through `DeviceTools`. A failure becomes a message, a missing permission becomes a
 * request on screen, and a pending action can wait for a spoken yes or no. The live voice dialog
 * holds a `LiveVoiceSession`, ducks the radio while it runs, and on stop hands listening back to
 * the wake-word service or to a music wake listener. Camera and screen frames and agent results
 * flow into the same state. Most public members further down are other names for the private
 * methods above them.
 */
package app.assistant

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.speech.SpeechRecognizer
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.actions.DeviceTools
import app.broadcast.Scheduler
import app.api.ApiClient
import app.auth.SessionPrefs
import app.api.AssistantAction
import app.auth.AndroidRelease
import app.auth.actionLogStore
import app.auth.genHistoryStore
import app.player.MusicState
import app.store.ActionLogRepository
import kotlinx.coroutines.CoroutineScope
import okhttp3.Request
import app.data.ResultArchive
import app.data.SavedResult
import app.data.UploadInfo
import app.dispatch.ToolIcons
import app.permissions.PermissionHints
import app.player.DuckController
import app.player.RadioPlayer
import app.tools.AmbiguousContactException
import app.tools.OfflineCommands
import app.tools.PermissionRequiredException
import app.tts.LiveMode
import app.tts.LiveVoiceSession
import app.tts.MusicWakeListener
import app.tts.SpeechEngine
import app.tts.TtsManager
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.contentOrNull
import org.json.JSONObject
import st.ipi.app.service.LiveVoiceService
import st.ipi.app.service.WakeWordService

/**
 * Open so that `AgentViewModel` can extend it. Properties and `init` blocks initialise in the
 * order they appear, so the second `init` block sees `recordingDone`, which is declared just
 * before it.
 */
open class AssistantViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * Stops `startVisionFeed` from starting a second feed. `startCamera`, `switchCamera` and
     * `stopCamera` clear it, and `sendingLive` reads and writes it under another name.
     */
    @Volatile private var visionFeedActive = false

    /**
     * A file request still waiting for the user; `expireFileRequest` prefers it over the one in
     * state and clears it.
     */
    @JvmField var pendingRequest: FilePickRequest? = null

    private var cameraJob: Job? = null

    /**
     * Also the storage behind `confirmAsked`, so writing either one changes both.
     */
    @JvmField var wakeArmed = false

    @JvmField var wakeJob: Job? = null

    private var screenJob: Job? = null

    private var liveResumeJob: Job? = null

    private var livePollJob: Job? = null

    private var toolJob: Job? = null

    private var commandJob: Job? = null

    @JvmField var speechJob: Job? = null

    @JvmField var paused = false

    /**
     * True while a yes/no question about a pending action is open. While it is true, `reprompt`
     * keeps asking instead of ending the conversation after repeated silence.
     */
    private var confirmAsked: Boolean get() = wakeArmed; set(value) { wakeArmed = value }

    @JvmField var silenced = false

    /**
     * Counts calls to `reprompt` since the last reset. Only `reprompt`'s own cut-off and
     * `stopListening` set it back to zero.
     */
    var silenceCount = 0

    /**
     * Stamped when a live dialog starts or resumes from pause.
     */
    @Volatile var lastActivityMs = 0L

    private var lastUpload: UploadInfo? = null

    @JvmField var startedAt = 0L

    /**
     * Holds only the latest camera frame, and only while the vision mode is `CAMERA`; screen
     * frames pass through `onCameraFrame` without being kept.
     */
    @Volatile var lastImageBase64: String? = null

    @Volatile var lastImageTime = 0L

    private val prefs = SessionPrefs(app)
    private val api = ApiClient(prefs)
    @JvmField val speechEngine = SpeechEngine(app)
    val tts = TtsManager.of(app)
    /**
     * Two `DeviceTools` instances: this one executes actions, and `toolLog` below is only used for
     * `logAction`.
     */
    private val deviceTools = DeviceTools(app, 9)
    private val toolLog = DeviceTools(app)
    private val resultArchive = ResultArchive(app)

    /**
     * Anchored at the start, so only a reply that begins with one of these words matches; it is
     * exposed as `farewell`.
     */
    private val farewellPattern = Regex(
        "^(спасибо|всё|все|хватит|пока|до свидания|стоп|остановись)\\b",
        RegexOption.IGNORE_CASE,
    )

    /**
     * Matches anywhere in the answer; `handleConfirmAnswer` checks it together with `noPattern`.
     */
    private val yesPattern = Regex(
        "\\b(да|давай|подтверждаю|конечно|ага|угу|отправляй|звони|можно|yes)\\b",
        RegexOption.IGNORE_CASE,
    )

    /**
     * Holds refusal words, including negated forms of the yes words, so an answer can match both
     * patterns.
     */
    private val noPattern = Regex(
        "\\b(нет|не надо|отмена|отмени|стоп|не нужно|не звони|не отправляй|не давай|no)\\b",
        RegexOption.IGNORE_CASE,
    )

    /**
     * The single source of UI state. Updates go through `copy`, either by assigning `_state.value`
     * or through `update`. `state` and `stateFlow` expose this same mutable flow.
     */
    private val _state = MutableStateFlow(AppState())
    @JvmField val state = _state

    /**
     * Signs in at startup when a token is already stored, stops the music wake listener once the
     * radio player state becomes null, and loads the session.
     */
    init {
        viewModelScope.launch { if (!needsLogin()) onLoggedIn() }
        viewModelScope.launch { RadioPlayer.playerState.collect { if (it == null) stopMusicWake() } }
        viewModelScope.launch { loadSession() }
    }

    // Inline tag like "[emo: happy]" that the model puts in front of a reply.
    private val emotionTag = Regex("\\[\\s*emo\\s*:\\s*([a-z]+)\\s*\\]\\s*", RegexOption.IGNORE_CASE)

    /**
     * Sent with every device-login poll; computed once on first use.
     */
    private val deviceLabel by lazy { "${Build.MANUFACTURER} ${Build.MODEL}" }

    private val platformLabel by lazy { "Android ${Build.VERSION.RELEASE}" }

    /**
     * The spoken question takes its target from `contact`, then `name`, then `number`, and uses an
     * empty string if none is set. For example, `call_phone` with contact "Мама" gives "Позвонить
     * Мама?". Any other action name falls back to the generic wording.
     */
    private fun confirmPrompt(action: String, args: JsonObject): String {
        val target = argString("contact", args) ?: argString("name", args) ?: argString("number", args) ?: ""
        return when (action) {
            "call_phone" -> "Позвонить $target?"
            "send_sms" -> "Отправить SMS $target?"
            "send_sms_draft" -> "Открыть SMS для $target?"
            else -> "Подтвердить: $action?"
        }
    }

    /**
     * Runs a device action on the IO dispatcher and never throws the action's failure; each
     * failure becomes the returned text. A missing permission also stores a `PermissionRequest`
     * holding the action, its arguments and the user's text, so the screen can ask for the
     * permission and retry. Every outcome is logged, refreshes the archive and is added to the
     * chat. When asked and enabled, it is spoken after cancelling any earlier speech.
     */
    suspend fun executeTool(action: String, args: JsonObject, userText: String, speakResult: Boolean): String {
        val result = try {
            withContext(Dispatchers.IO) { deviceTools.execute(action, args) }
        } catch (e: PermissionRequiredException) {
            _state.value = _state.value.copy(
                permissionRequest = PermissionRequest(e.permission, action, args, userText, e.reason),
            )
            val hint = PermissionHints.settingsHint(e.permission)
            "Нужно разрешение, чтобы " + e.reason +
                ". Подтверди запрос на экране. Если диалога нет: " + hint + "."
        } catch (e: AmbiguousContactException) {
            "Нашёл несколько контактов: ${e.candidates.joinToString(", ")}. Уточните, кому именно."
        } catch (e: Exception) {
            "Не удалось: ${e.message}"
        }
        toolLog.logAction(userText, action, result)
        refreshState()
        addAssistantMessage(result)
        if (speakResult && voiceRepliesEnabled()) {
            speechJob?.cancel()
            speechJob = viewModelScope.launch { speak(result) }
        }
        return result
    }

    /**
     * An explicit emotion wins over the inline tag. The first tag supplies the mood, lowercased,
     * but every tag is removed and the doubled spaces are collapsed. For example, "[emo: Happy]
     * Привет" gives ("Привет", "happy"). Text without a tag is returned unchanged.
     */
    private fun extractEmotion(text: String, emotion: String?): Pair<String, String?> {
        val match = emotionTag.find(text)
        val mood = emotion ?: match?.groupValues?.get(1)?.lowercase(Locale.ROOT)
        var cleaned = text
        if (match != null) {
            val withoutTag = emotionTag.replace(text, " ")
            cleaned = Regex(" {2,}").replace(withoutTag, " ").trim()
        }
        return Pair(cleaned, mood)
    }

    /**
     * Clears the open question first. An answer that is neither yes nor no sets it again and asks
     * once more, which `reprompt` counts toward its silence limit only when no question is open.
     */
    private suspend fun handleConfirmAnswer(text: String) {
        confirmAsked = false
        val answer = text.trim()
        // An answer that matches both patterns (a refusal such as «не звони») cancels the action.
        if (yesPattern.containsMatchIn(answer) && !noPattern.containsMatchIn(answer)) {
            confirmPending()
            return
        }
        if (noPattern.containsMatchIn(answer)) {
            cancelPending()
            return
        }
        confirmAsked = true
        reprompt("Скажите да или нет.")
    }

    /**
     * A plain substring search, so a message that merely contains "balance" anywhere also counts
     * as a credits error.
     */
    private fun isCreditsError(message: String): Boolean =
        Regex("кредит|insufficient_credits|balance|пополни", RegexOption.IGNORE_CASE).containsMatchIn(message)

    /**
     * Any `IOException` counts, and so does any other exception whose message contains one of
     * these phrases in any case. An exception with no message counts only if it is an
     * `IOException`.
     */
    private fun isNetworkError(e: Exception): Boolean = e is IOException ||
        (e.message ?: "").let {
            it.contains("Unable to resolve host", ignoreCase = true) ||
                it.contains("timeout", ignoreCase = true) ||
                it.contains("Failed to connect", ignoreCase = true) ||
                it.contains("Network", ignoreCase = true)
        }

    /**
     * The lifetime is clamped to 60–1800 s and the interval to 2–15 s. For example, an interval of
     * 1 polls every 2 s, and an `expiresIn` of 3600 stops after 30 minutes. A failed poll counts
     * as `"pending"`, and unknown statuses keep polling. `"slow_down"` adds 2 s up to 15, so 14
     * becomes 15.
     */
    private suspend fun pollDeviceLogin(deviceCode: String, interval: Int, expiresIn: Int) {
        val deadline = System.currentTimeMillis() + expiresIn.coerceIn(60, 1800) * 1000L
        var pollSeconds = interval.coerceIn(2, 15)
        while (true) {
            if (System.currentTimeMillis() >= deadline) {
                _state.value = _state.value.copy(authMessage = "Время подтверждения истекло.", loginCode = null)
                return
            }
            // The wait comes before each poll, so the first request is made one interval after the
            // start.
            delay(pollSeconds * 1000L)
            val status = runCatching { api.pollLogin(deviceCode, deviceLabel, platformLabel) }
                .getOrDefault("pending")
            when (status) {
                "denied" -> {
                    _state.value = _state.value.copy(authMessage = "Вход не подтверждён.", loginCode = null)
                    return
                }
                "expired" -> {
                    _state.value = _state.value.copy(
                        authMessage = "Код истёк. Начните вход заново.",
                        loginCode = null,
                    )
                    return
                }
                "granted" -> {
                    onLoggedIn()
                    return
                }
                "slow_down" -> pollSeconds = (pollSeconds + 2).coerceAtMost(15)
            }
        }
    }

    /**
     * The last assistant message is read inside the coroutine, so it is whatever is last when the
     * coroutine runs.
     */
    private fun speakLastReply() {
        if (!voiceRepliesEnabled()) return
        speechJob?.cancel()
        speechJob = viewModelScope.launch {
            _state.value.messages.lastOrNull { it.role == "assistant" }?.let { speak(it.content) }
        }
    }

    // Handles a few simple device commands locally when there is no connection.
    private suspend fun tryOffline(text: String): String? {
        val trimmed = text.trim()
        // The checks run in a fixed order and the first match wins. Flashlight-on is tested before
        // flashlight-off, and mute before a volume level.
        val command: Pair<String, JsonObject>? = run parse@{
            if (trimmed.isBlank()) return@parse null
            if (OfflineCommands.flashlightOn.containsMatchIn(trimmed)) {
                return@parse "toggle_flashlight" to OfflineCommands.args("on" to true)
            }
            if (OfflineCommands.flashlightOff.containsMatchIn(trimmed)) {
                return@parse "toggle_flashlight" to OfflineCommands.args("on" to false)
            }
            // Group 1 is the amount and group 2 the unit. A unit starting with "сек" means seconds
            // and one starting with "час" means hours; anything else means minutes. For example,
            // "5 минут" becomes 300 s.
            val timer = OfflineCommands.timer.find(trimmed)
            val amount = timer?.groupValues?.get(1)?.toIntOrNull()
            if (timer != null && amount != null) {
                val unit = timer.groupValues[2]
                val multiplier = when {
                    unit.startsWith("сек", ignoreCase = true) -> 1
                    unit.startsWith("час", ignoreCase = true) -> 3600
                    else -> 60
                }
                return@parse "set_timer" to OfflineCommands.args("seconds" to amount * multiplier)
            }
            // Group 1 is the hour, group 2 the optional minute (default 0) and group 3 the part of
            // the day. A time out of range after the adjustment falls through to the later checks.
            val alarm = OfflineCommands.alarm.find(trimmed)
            if (alarm != null) {
                val parsedHour = alarm.groupValues[1].toIntOrNull()
                if (parsedHour != null) {
                    var hour = parsedHour
                    val minute = alarm.groupValues[2].toIntOrNull() ?: 0
                    val dayPart = alarm.groupValues[3].lowercase(Locale.ROOT)
                    // "7 вечера" becomes 19:00, and "12 ночи" becomes 00:00; "12 дня" stays 12
                    // because only hours below 12 are shifted.
                    if ((dayPart == "вечера" || dayPart == "дня") && hour < 12) hour += 12
                    if (dayPart == "ночи" && hour == 12) hour = 0
                    if (hour in 0..23 && minute in 0..59) {
                        return@parse "set_alarm" to OfflineCommands.args("hour" to hour, "minute" to minute)
                    }
                }
            }
            if (OfflineCommands.mute.containsMatchIn(trimmed)) {
                return@parse "set_volume" to OfflineCommands.args("stream" to "music", "percent" to 0)
            }
            val volume = OfflineCommands.volume.find(trimmed)
            val percent = volume?.groupValues?.get(1)?.toIntOrNull()
            if (volume != null && percent != null) {
                // The level is clamped, so 150 becomes 100.
                return@parse "set_volume" to
                    OfflineCommands.args("stream" to "music", "percent" to percent.coerceIn(0, 100))
            }
            when {
                // The first matching music command wins: stop, then resume, then next track, then
                // pause.
                OfflineCommands.stopMusic.containsMatchIn(trimmed) -> "stop_music" to OfflineCommands.args()
                OfflineCommands.resumeMusic.containsMatchIn(trimmed) -> "resume_music" to OfflineCommands.args()
                OfflineCommands.nextTrack.containsMatchIn(trimmed) -> "next_track" to OfflineCommands.args()
                OfflineCommands.pauseMusic.containsMatchIn(trimmed) -> "pause_music" to OfflineCommands.args()
                else -> {
                    // Opens an app only when group 1 is non-blank after trimming; otherwise
                    // nothing is recognised.
                    val query = OfflineCommands.openApp.find(trimmed)?.groupValues?.get(1)?.trim()
                    if (query != null && !query.isBlank()) {
                        "open_app" to OfflineCommands.args("query" to query)
                    } else {
                        null
                    }
                }
            }
        }
        if (command == null) return null
        // A failing action returns null, just like an unrecognised one, so the caller shows its
        // own no-internet text instead.
        val result = try {
            withContext(Dispatchers.IO) { deviceTools.execute(command.first, command.second) }
        } catch (e: Exception) {
            return null
        }
        // The "офлайн:" prefix marks log entries that ran without the server.
        toolLog.logAction(text, command.first, "офлайн: $result")
        refreshState()
        return "Интернета сейчас нет, но это я сделал. $result"
    }

    /**
     * Turns a mood tag into a Russian delivery instruction for speech; an unknown or null mood
     * gives null. Callers reach it through `ttsStyleFor`.
     */
    private fun emotionStyle(emotion: String?): String? = when (emotion) {
        "excited" -> "очень радостно, с восторгом и воодушевлением"
        "grumpy" -> "недовольно, ворчливо, сквозь зубы"
        "anxious" -> "встревоженно, немного напряжённо"
        "sad" -> "грустно и тихо"
        "calm" -> "спокойно и ровно"
        "soft" -> "шёпотом, очень мягко и тихо"
        "warm" -> "тепло и дружелюбно"
        "angry" -> "раздражённо и жёстко, с возмущением"
        "happy" -> "радостно и энергично"
        "sorry" -> "мягко и виновато, с извинением"
        "surprised" -> "удивлённо, с изумлением"
        "serious" -> "серьёзно, твёрдо, по делу, без улыбки"
        else -> null
    }

    /**
     * Maps the panel name to a tool icon. Several tools share the "launch" icon, and an unknown
     * tool opens its panel with no icon. The log write runs in its own job, and a new call cancels
     * the previous one.
     */
    fun openTool(tool: String) {
        val icon = when (tool) {
            "flashlight" -> "flashlight"
            "memory" -> "memory"
            "screen" -> "screenctl"
            "search" -> "search"
            "volume", "app", "bolt", "brightness", "settings" -> "launch"
            "calendar" -> "calendar"
            "sms" -> "sms"
            "call" -> "call"
            "maps" -> "maps"
            "note" -> "document"
            "agent" -> "code"
            "alarm", "timer" -> "timer"
            "photo" -> "photo"
            else -> null
        }
        if (icon != null) ToolIcons.show(icon)
        _state.update { it.copy(genPanel = tool) }
        toolJob?.cancel()
        toolJob = viewModelScope.launch { toolLog.logAction(tool, "open_tool", "") }
    }

    /**
     * The second call in a row without a reset, while no yes/no question is open, ends
     * conversation mode with a tap-the-mic message instead of speaking. Otherwise the text is
     * shown and spoken, and listening restarts only in conversation mode when the engine is idle.
     */
    suspend fun reprompt(text: String) {
        if (++silenceCount >= 2 && !confirmAsked) {
            silenceCount = 0
            confirmAsked = false
            _state.value = _state.value.copy(interimText = null, conversationMode = false)
            addAssistantMessage("Не слышу вас — нажмите на микрофон, когда будете готовы.")
            return
        }
        addAssistantMessage(text)
        speak(text)
        if (_state.value.conversationMode && !speechEngine.isListening) {
            speechJob?.cancel()
            viewModelScope.launch { speechEngine.listen() }
        }
    }

    /**
     * Reports whether the active network has internet capability. A missing network or missing
     * capabilities gives false, while any exception while querying gives true.
     */
    fun isOnline(): Boolean = runCatching {
        val manager = getApplication<Application>()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }.getOrDefault(true)

    /**
     * An item counts as an image when its MIME type starts with "image/" or its URL ends in an
     * image extension, with or without a query. For example, "a.JPG?x=1" is an image. Other items
     * keep their kind, or "link" when it is blank. Items with a blank URL or kind "info" are
     * skipped.
     */
    fun saveResults(items: List<AgentResult>) {
        val saved = items.filter { it.url.isNotBlank() && it.kind != "info" }.map { item ->
            val kind = if (item.mime == null || !item.mime.startsWith("image/")) {
                val imageUrl = Regex("\\.(png|jpe?g|webp|gif)(\\?|$)", RegexOption.IGNORE_CASE)
                if (!imageUrl.containsMatchIn(item.url)) item.kind.ifBlank { "link" } else "image"
            } else {
                "image"
            }
            SavedResult(kind, item.title, item.url, item.mime, System.currentTimeMillis())
        }
        if (saved.isEmpty()) return
        viewModelScope.launch { resultArchive.addAll(saved) }
    }

    /**
     * Needs a live session. The flag is set before the launch, so a second call returns at once
     * even while the first one is still starting.
     */
    fun startVisionFeed() {
        if (visionFeedActive) return
        val session = voiceSession ?: return
        visionFeedActive = true
        val feedStartedAt = System.currentTimeMillis()
        viewModelScope.launch(Dispatchers.IO) { session.startVision(feedStartedAt) }
    }

    /**
     * Releases the ducking that a live dialog holds. While the radio plays, a music wake listener
     * takes over listening instead of the wake-word service; otherwise the service starts only if
     * the wake word is enabled.
     */
    fun resumeAmbientListening() {
        DuckController.setHeld(false)
        DuckController.release()
        RadioPlayer.setDucked(false)
        if (RadioPlayer.playerState.value != null) {
            startMusicWake()
            return
        }
        if (_state.value.wakeWordEnabled) {
            WakeWordService.start(getApplication())
        }
    }

    /**
     * Ignores input that is unparseable or has `"ok": false`. A missing `"ok"` counts as true.
     * Items without a URL are dropped, and a blank title falls back to the URL.
     */
    fun onAgentResult(json: String) {
        val payload = runCatching { JSONObject(json) }.getOrNull()
        if (payload == null || !payload.optBoolean("ok", true)) return
        val array = payload.optJSONArray("items") ?: return
        val items = buildList {
            for (i in 0 until array.length()) {
                val item = array.optJSONObject(i) ?: continue
                val url = item.optString("url").takeUnless { it.isBlank() } ?: continue
                val kind = item.optString("kind", "link")
                val title = item.optString("title").ifBlank { url }
                val mime = item.optString("mime").takeUnless { it.isBlank() }
                add(AgentResult(kind, title, url, mime))
            }
        }
        if (items.isEmpty()) return
        val task = payload.optString("task")
        _state.update { current ->
            val seen = HashSet<String>()
            // Existing results come first, so an earlier entry with the same key (its URL, or its
            // title when the URL is blank) wins; the list is capped at 30. A blank task keeps the
            // previous `resultsTask`.
            val merged = (current.results + items).filter { seen.add(it.url.ifBlank { it.title }) }.take(30)
            current.copy(results = merged, resultsTask = task.ifBlank { current.resultsTask })
        }
        saveResults(items)
        val files = items.count { it.kind == "file" }
        val links = items.size - files
        // For example, 2 files and 1 link give "файлов: 2, ссылок: 1".
        val summary = buildString {
            if (files > 0) append("файлов: $files")
            if (links > 0) {
                if (isNotEmpty()) append(", ")
                append("ссылок: $links")
            }
        }.ifBlank { "результат" }
        // In a live dialog the live model is told about the results and how to open or clear them;
        // otherwise only the short summary is spoken.
        if (_state.value.liveActive) {
            voiceSession?.sendText(
                "Агент закончил задачу" +
                    (if (!task.isBlank()) " «$task»" else "") +
                    ". Готово (" + summary +
                    ") и лежит на экране в панели результатов. Коротко, с лёгкой иронией, сообщи пользователю, что всё готово, и предложи открыть. Когда попросит открыть — вызывай app_control open_result (index — номер с 0), убрать с экрана — clear_results.",
            )
        } else {
            viewModelScope.launch { speak(summary) }
        }
    }

    /**
     * Listening restarts only when the agent view goes from visible to hidden and no live dialog,
     * recording or results panel is on screen.
     */
    fun setAgentView(url: String?, visible: Boolean) {
        val wasVisible = _state.value.agentViewVisible
        _state.update { it.copy(agentViewVisible = visible, agentViewUrl = url) }
        if (wasVisible && !visible && !_state.value.liveActive && !_state.value.recording &&
            _state.value.results.isEmpty()
        ) {
            viewModelScope.launch { speechEngine.listen() }
        }
    }

    /**
     * Onboarding is marked done only once the microphone permission is granted; without it the
     * onboarding screen is shown. Session loading, profile sync and the version check each run in
     * their own coroutine.
     */
    suspend fun onLoggedIn() {
        val onboardingPending = prefs.isOnboardingPending()
        val micGranted = ContextCompat.checkSelfPermission(
            getApplication(),
            "android.permission.RECORD_AUDIO",
        ) == PackageManager.PERMISSION_GRANTED
        if (onboardingPending && micGranted) {
            prefs.markOnboardingDone()
        }
        val name = prefs.loadDisplayName()
        val current = _state.value
        _state.value = current.copy(
            signedIn = true,
            accountName = name ?: "",
            authMessage = null,
            loginInProgress = false,
            loginCode = null,
            showOnboarding = onboardingPending && !micGranted,
        )
        viewModelScope.launch { loadSession() }
        refreshState()
        syncProfile()
        viewModelScope.launch { versionCheck(this@AssistantViewModel) }
    }

    /**
     * Each pick increments `fileRequestCount`, so a timeout started for an earlier request no
     * longer matches in `expireFileRequest`. A cancelled pick (null URI) is reported back to the
     * live model as the tool result.
     */
    fun onFilePicked(request: FilePickRequest, uri: Uri?) {
        fileRequestCount++
        val session = voiceSession
        if (uri == null) {
            session?.sendToolResult(request.callId, "Пользователь отменил выбор файла.")
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            FileAttachLoader(this@AssistantViewModel, uri, request, session).run()
        }
    }

    fun showBrowser(url: String) {
        val trimmed = url.trim()
        if (!trimmed.isBlank()) {
            _state.update { it.copy(browserUrl = trimmed) }
        }
    }

    /**
     * An out-of-range index falls back to the last result; with no results nothing opens. For
     * example, index 5 of 3 results opens the third.
     */
    fun openResult(index: Int) {
        val results = _state.value.results
        val item = results.getOrNull(index) ?: results.lastOrNull() ?: return
        showBrowser(item.url)
    }

    /**
     * Started from the application context, hence `FLAG_ACTIVITY_NEW_TASK`. Any failure, such as
     * no app to handle the URI, is swallowed.
     */
    fun openExternal(url: String) {
        runCatching {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            getApplication<Application>().startActivity(intent)
        }
    }

    fun openAgentView(task: String?) {
        _state.update { it.copy(agentPanelTitle = task, agentPanelRequest = task, agentPanelActive = true) }
        navigate(NavRequest.OPEN_AGENT_VIEW)
    }

    /**
     * Despite the name, this only reloads the result archive.
     */
    fun refreshState() {
        viewModelScope.launch { resultArchive.refresh() }
    }

    fun refreshAccount() {
        viewModelScope.launch {
            val name = prefs.loadDisplayName()
            _state.update { it.copy(accountName = name ?: "") }
        }
    }

    fun refreshLoginState() {
        viewModelScope.launch {
            val loggedIn = !needsLogin()
            _state.update { it.copy(signedIn = loggedIn) }
        }
    }

    /**
     * An index outside the list leaves it unchanged.
     */
    fun removeResult(index: Int) {
        _state.update { current -> current.copy(results = current.results.filterIndexed { i, _ -> i != index }) }
    }

    /**
     * A blank task becomes null. Earlier results and their task label are cleared for the new run.
     */
    fun startAgentTask(task: String?, background: Boolean = true) {
        openTool("agent")
        _state.update {
            it.copy(
                agentTask = task?.trim()?.takeIf { text -> text.isNotEmpty() },
                agentBackground = background,
                agentPanelRequest = null,
                agentPanelActive = true,
                results = emptyList(),
                resultsTask = "",
            )
        }
    }

    fun navigate(request: NavRequest) {
        _state.update { it.copy(navRequest = request) }
    }

    fun requestScreenVision() {
        _state.update { it.copy(screenVisionRequest = true) }
    }

    /**
     * Keeps the current mode. `stopLive` clears both `liveActive` and `liveConnecting`, so the
     * guard in `startLive` lets the new start through.
     */
    fun restartLive() {
        if (!_state.value.liveActive) return
        val mode = _state.value.liveMode
        stopLive()
        viewModelScope.launch { startLive(mode) }
    }

    /**
     * Blank messages are dropped from the history, including the empty reply placeholder of an
     * earlier turn, and a new placeholder is appended. The reply later replaces that placeholder.
     * Offline, the turn is refused before anything is added to the history.
     */
    fun sendCommand(text: String, fromVoice: Boolean) {
        if (_state.value.busy) return
        if (!isOnline()) {
            addAssistantMessage("Нет интернета. Проверьте подключение.")
            if (fromVoice) {
                speakAsync("Нет интернета.")
            }
            _state.value = _state.value.copy(conversationMode = false)
            return
        }
        commandJob?.cancel()
        val commandStartedAt = System.currentTimeMillis()
        Log.i("IpiAssistant", "cmd start")
        val history = _state.value.messages.filter { !it.content.isBlank() } + UiMessage("user", text)
        val size = history.size
        _state.value = _state.value.copy(
            messages = history + UiMessage("assistant", ""),
            busy = true,
            interimText = null,
        )
        // Cancellation is rethrown so that a newer command, which cancels this job, is not
        // overwritten by a stale reply. Network failures try the offline commands first.
        commandJob = viewModelScope.launch {
            val reply = try {
                api.chat(history)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Exception) {
                if (isNetworkError(e)) tryOffline(text) ?: "Нет интернета." else "Не удалось: ${e.message}"
            }
            val cleaned = extractEmotion(reply, null).first
            _state.update { it.copy(messages = history.take(size) + UiMessage("assistant", cleaned), busy = false) }
            if (fromVoice) speakAsync(cleaned)
            Log.i("IpiAssistant", "cmd done in ${System.currentTimeMillis() - commandStartedAt} ms")
        }
    }

    /**
     * Blank text and input while a turn is running are ignored. A bot token is at least 6 digits,
     * a colon and at least 30 letters, digits, underscores or hyphens; when one is found it goes
     * to the Telegram connection instead of a chat turn.
     */
    fun submitText(text: String) {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return
        if (_state.value.busy) return
        // A pasted Telegram bot token is handed to the bot setup instead of the chat.
        val token = Regex("\\b\\d{6,}:[A-Za-z0-9_-]{30,}\\b").find(trimmed)?.value
        if (token != null) {
            _state.value = _state.value.copy(
                messages = _state.value.messages + UiMessage("user", trimmed) + UiMessage(
                    "assistant",
                    "Секунду, подключаю бота. Только предупреждение: присылать токен прямо в чат небезопасно — после проверки лучше сменить его в @BotFather.",
                ),
                telegramConnecting = true,
                telegramError = null,
                telegramBot = null,
            )
            // The connection result lands in state either way: the bot on success, the exception
            // message on failure.
            viewModelScope.launch {
                val result = runCatching { api.connectTelegram(token) }
                _state.update {
                    it.copy(
                        telegramConnecting = false,
                        telegramError = result.exceptionOrNull()?.message,
                        telegramBot = result.getOrNull(),
                    )
                }
            }
            return
        }
        chatTurn(trimmed, false)
    }

    /**
     * Frames reach the live model only while the session is connected, video is enabled and the
     * mode is not `TRANSLATE`; send failures are ignored.
     */
    fun onCameraFrame(jpegBase64: String) {
        if (_state.value.visionMode == CameraMode.CAMERA) {
            lastImageBase64 = jpegBase64
            lastImageTime = System.currentTimeMillis()
        }
        val session = voiceSession
        if (session != null && session.connected.get() && session.mode != LiveMode.TRANSLATE && session.videoEnabled) {
            val message = JSONObject().put("type", "image").put("data", jpegBase64)
            runCatching { session.webSocket?.send(message.toString()) }
        }
    }

    /**
     * Does nothing when the state already matches. Resuming holds the ducking, stamps activity and
     * restarts the microphone in a job that the next toggle can cancel.
     */
    fun setLivePaused(paused: Boolean, keepSpeaking: Boolean) {
        if (paused == _state.value.livePaused) return
        liveResumeJob?.cancel()
        if (!paused) {
            DuckController.setHeld(true)
            DuckController.hold(getApplication())
            RadioPlayer.setDucked(true)
            lastActivityMs = System.currentTimeMillis()
            _state.update { it.copy(livePaused = false, liveMuted = false) }
            liveResumeJob = viewModelScope.launch { voiceSession?.startMicrophone(keepSpeaking) }
            return
        }
        DuckController.setHeld(false)
        DuckController.release()
        RadioPlayer.setDucked(false)
        _state.update { it.copy(liveSpeaking = false, livePaused = true, liveMuted = false) }
        // Pausing cuts off the current speech unless `keepSpeaking` is true.
        if (!keepSpeaking) {
            voiceSession?.interrupt()
        }
        voiceSession?.muted = false
        voiceSession?.let { session ->
            session.muted = false
            // The microphone starts again only when the session has started, is connected and has
            // no recorder yet.
            if (session.started.get() && session.connected.get() && session.recorder == null) {
                session.startMicrophone(false)
            }
        }
    }

    fun setTranslateLanguages(from: String, to: String) {
        _state.update { it.copy(translateFrom = from, translateTo = to) }
    }

    /**
     * Stops every running command, speech and live dialog before the view model goes away.
     */
    override fun onCleared() {
        commandJob?.cancel()
        speechJob?.cancel()
        speechEngine.cancel()
        tts.stop()
        stopLive()
        // stopLive hands listening back, which under the radio starts a music wake listener.
        stopMusicWake()
    }

    fun setResultsExpanded(expanded: Boolean) {
        _state.update { it.copy(resultsExpanded = expanded) }
    }

    /**
     * Both ways of speaking do nothing when voice replies are off, and both use the voice chosen
     * in state.
     */
    fun speakAsync(text: String) {
        if (voiceRepliesEnabled()) {
            val voice = _state.value.voice
            tts.speakAsync(text, voice)
        }
    }

    suspend fun speak(text: String) {
        if (voiceRepliesEnabled()) {
            val voice = _state.value.voice
            tts.speak(text, voice, null)
        }
    }

    /**
     * Choosing the front camera clears the feed flag so that `startVisionFeed`'s guard lets a
     * fresh feed start; the back camera leaves the feed as it is. Video and the camera greeting
     * are enabled only when a live session exists.
     */
    fun startCamera(facing: CameraFacing) {
        _state.update { it.copy(visionMode = CameraMode.CAMERA, cameraFacing = facing) }
        openTool("photo")
        val session = voiceSession
        if (session != null) {
            viewModelScope.launch { session.videoEnabled = true }
            viewModelScope.launch { CameraWelcome(this@AssistantViewModel, session).run() }
        }
        if (facing == CameraFacing.FRONT) {
            visionFeedActive = false
            startVisionFeed()
        }
    }

    /**
     * Ignored while a dialog is active or connecting. It first silences every other listener and
     * speaker, so only the live session uses the microphone. Ducking applies only while the radio
     * plays.
     */
    fun startLive(mode: LiveMode) {
        if (_state.value.liveActive || _state.value.liveConnecting) return
        if (speechEngine.isListening) {
            speechEngine.cancel()
        }
        tts.stop()
        commandJob?.cancel()
        WakeWordService.stop(getApplication())
        stopMusicWake()
        lastActivityMs = System.currentTimeMillis()
        if (RadioPlayer.playerState.value != null) {
            DuckController.setHeld(true)
            DuckController.hold(getApplication())
            RadioPlayer.setDucked(true)
        }
        _state.update {
            it.copy(
                busy = false,
                recording = false,
                conversationMode = false,
                liveActive = true,
                liveConnecting = true,
                liveMode = mode,
                liveUserText = "",
                liveAssistantText = "",
                liveError = null,
                liveListening = false,
                liveToolRunning = false,
                liveSpeaking = false,
                liveReconnecting = false,
                liveToolName = null,
                livePaused = false,
                liveMuted = false,
                liveLog = emptyList(),
                liveSharing = false,
            )
        }
        viewModelScope.launch {
            // voiceSession stays null until connect() returns, so startVisionFeed, onFilePicked and
            // onCameraFrame see no session before then.
            voiceSession = LiveVoiceSession(getApplication(), mode).also { it.connect() }
            // The working session (token, voice, languages, callbacks, tool handler) and the
            // foreground service come from StartVoiceServiceJob; the session above has no token, so
            // its connect() returns at once.
            StartVoiceServiceJob(this, this@AssistantViewModel as AgentViewModel, mode).run()
        }
        // Asleep after 10 s of silence under music (WakePollingTask), for as long as the dialog runs.
        livePollJob?.cancel()
        livePollJob = viewModelScope.launch { WakePollingTask(this@AssistantViewModel).run() }
    }

    /**
     * Does nothing when a listener already exists, during a live dialog, or when speech
     * recognition or the microphone permission is missing. The wake-word service is stopped so
     * that only one listener runs.
     */
    fun startMusicWake() {
        if (musicWakeListener != null) return
        if (_state.value.liveActive || _state.value.liveConnecting) return
        val application = getApplication<Application>()
        if (!SpeechRecognizer.isRecognitionAvailable(application) ||
            ContextCompat.checkSelfPermission(application, "android.permission.RECORD_AUDIO") !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        WakeWordService.stop(application)
        Log.i("IpiMusicWake", "дежурю на «IPI» под музыку")
        // When the listener fires, it removes itself, ducks the music and opens the live dialog.
        val listener = MusicWakeListener(application) {
            stopMusicWake()
            MultiAction(0, this, application).invoke()
        }
        listener.start()
        musicWakeListener = listener
    }

    /**
     * The session is closed and cleared before `resumeAmbientListening`, so the ambient listener
     * never runs alongside it. The open tool panel is closed too.
     */
    fun stopLive() {
        liveResumeJob?.cancel()
        livePollJob?.cancel()
        LiveVoiceService.activeSession = null
        LiveVoiceService.stop(getApplication())
        voiceSession?.close()
        voiceSession = null
        resumeAmbientListening()
        _state.update {
            it.copy(
                liveActive = false,
                liveConnecting = false,
                liveListening = false,
                liveToolRunning = false,
                liveSpeaking = false,
                liveReconnecting = false,
                liveToolName = null,
                livePaused = false,
                liveMuted = false,
                liveStatus = "",
                genPanel = null,
            )
        }
    }

    /**
     * Safe to call when no listener exists; it then only clears the field.
     */
    fun stopMusicWake() {
        if (musicWakeListener != null) {
            Log.i("IpiMusicWake", "дежурство «IPI» остановлено")
        }
        musicWakeListener?.stop()
        musicWakeListener = null
    }

    /**
     * Clearing the flag lets the next camera start its own vision feed.
     */
    fun stopCamera() {
        _state.update { it.copy(visionMode = CameraMode.NONE) }
        visionFeedActive = false
    }

    /**
     * Flips between front and back. Only a switch to the front restarts the vision feed; a switch
     * to the back just clears the flag.
     */
    fun switchCamera() {
        val facing = if (_state.value.cameraFacing == CameraFacing.BACK) CameraFacing.FRONT else CameraFacing.BACK
        _state.update { it.copy(cameraFacing = facing) }
        if (facing == CameraFacing.FRONT) {
            visionFeedActive = false
            startVisionFeed()
            return
        }
        visionFeedActive = false
    }

    /**
     * Nothing is sent when there is no token or the user id fetch fails.
     */
    fun syncProfile() {
        viewModelScope.launch(Dispatchers.IO) { loadSession()?.let { api.syncProfile(it) } }
    }

    /**
     * While paused, this resumes unmuted instead of toggling. Otherwise the mute flips only during
     * a live dialog and is mirrored on the session.
     */
    fun toggleMute() {
        if (_state.value.livePaused) {
            setLivePaused(false, false)
            return
        }
        if (_state.value.liveActive) {
            val muted = !_state.value.liveMuted
            _state.update { it.copy(liveMuted = muted) }
            voiceSession?.muted = muted
        }
    }

    fun voiceRepliesEnabled(): Boolean = _state.value.voiceReplies

    /**
     * Makes a network call each time for the user id. It returns null when signed out or when that
     * call fails.
     */
    suspend fun loadSession(): SessionInfo? {
        val token = prefs.getToken() ?: return null
        val userId = runCatching { api.fetchUserId() }.getOrNull() ?: return null
        val label = prefs.getUsername()
        return SessionInfo(token, label, userId)
    }

    fun addAssistantMessage(text: String) {
        _state.value = _state.value.copy(messages = _state.value.messages + UiMessage("assistant", text))
    }

    fun consumePendingAgentTask() {
        if (_state.value.agentPanelRequest != null) {
            _state.update { it.copy(agentPanelRequest = null) }
        }
    }

    fun clearResults() {
        _state.update { it.copy(results = emptyList(), resultsTask = "", resultsExpanded = false) }
    }

    fun closeBrowser() {
        _state.update { it.copy(browserUrl = null) }
    }

    fun stopListening() {
        silenced = false
        silenceCount = 0
        confirmAsked = false
        _state.value = _state.value.copy(interimText = null, conversationMode = false)
    }

    /**
     * The pending action is cleared before it runs, so a second confirmation finds nothing. The
     * result is spoken.
     */
    fun confirmPending() {
        val pending = _state.value.pendingConfirm ?: return
        _state.value = _state.value.copy(pendingConfirm = null)
        confirmAsked = false
        viewModelScope.launch { executeTool(pending.action, pending.args, pending.userText, true) }
    }

    fun dismissNotice() {
        _state.value = _state.value.copy(notice = null)
    }

    /**
     * In conversation mode, listening restarts right after the cancellation.
     */
    fun cancelPending() {
        _state.value = _state.value.copy(pendingConfirm = null)
        confirmAsked = false
        if (_state.value.conversationMode) {
            viewModelScope.launch { speechEngine.listen() }
        }
    }

    suspend fun needsLogin(): Boolean = prefs.getToken() == null


    // The view model as its callers name it: the state under its other names, the collaborators,
    // and the actions the screens, services and coroutine bodies call.
    @JvmField val stateFlow = _state

    /**
     * These fields are other names for the same objects created above, not copies.
     */
    @JvmField val agent = api
    @get:JvmName("application") val application: Application get() = getApplication()
    @JvmField val repository = prefs
    @JvmField val permissionGate = deviceTools
    @JvmField val entryCache = resultArchive
    @JvmField val actionLog = ActionLogRepository(app)

    /** Cached files (speech, images, downloads) that a sign-out drops. */
    inner class Cache {
        // Deletes every entry under the app's cache directory; an unreadable directory listing
        // deletes nothing.
        fun clear() = getApplication<Application>().cacheDir.listFiles()?.forEach { it.deleteRecursively() }
    }
    val cache = Cache()

    // What the device-code login sends: this install's client id and the device's name.
    val apiKey = MutableStateFlow(StatelessAction(0).b() as String)
    val apiBaseUrl = MutableStateFlow(StatelessAction(1).b() as String)

    /**
     * Null while no live dialog runs. `startLive` sets it only after `connect()` returns, and
     * `stopLive` closes and clears it.
     */
    @JvmField var voiceSession: LiveVoiceSession? = null
    @JvmField var musicWakeListener: MusicWakeListener? = null
    /**
     * Increments with each picked file; `expireFileRequest` compares it with the id its timeout
     * was started for.
     */
    @JvmField var fileRequestCount = 0
    /**
     * Another name for the vision feed flag.
     */
    var sendingLive: Boolean get() = visionFeedActive; set(value) { visionFeedActive = value }
    var followUpListening = false
    @JvmField var deviceLoginJob: Job? = null
    @JvmField var pendingRelease: AndroidRelease? = null
    val farewell get() = farewellPattern

    // The end of a recording (silence or the time limit) hands it to RecognitionResultHandler.
    @Suppress("UNCHECKED_CAST")
    private val recordingDone = T2.a_2 {
        _state.update { it.copy(recording = false) }
        viewModelScope.launch(block = RecognitionResultHandler(this, null) as suspend CoroutineScope.() -> Unit)
    }

    init {
        // The history lists on screen follow their stores.
        viewModelScope.launch {
            // Each new snapshot of the stores replaces the list shown in state.
            app.actionLogStore.data.collect { prefs -> _state.update { it.copy(actionLog = actionLog.readEntries(prefs)) } }
        }
        viewModelScope.launch {
            app.genHistoryStore.data.collect { prefs -> _state.update { it.copy(genHistory = resultArchive.readEntries(prefs)) } }
        }
        viewModelScope.launch { PlayerStateTask(this@AssistantViewModel).run() }
        // Listening again (speechEngine.listen) ends the same way as the first recording.
        speechEngine.lastOnSilence = recordingDone
    }

    // Voice input and replies.
    suspend fun nudgeListening(text: String) = reprompt(text)
    suspend fun handleYesNo(text: String) = handleConfirmAnswer(text)
    fun resetWakeState() = stopListening()
    fun restartMonitoring() = resumeAmbientListening()
    fun isNetworkAvailable() = isOnline()
    fun cacheNote(text: String) = speakAsync(text)
    suspend fun indexText(text: String) = speak(text)
    fun isTtsEnabled() = voiceRepliesEnabled()
    fun parseReply(reply: String, emotion: String?) = extractEmotion(reply, emotion)
    fun ttsStyleFor(emotion: String?) = emotionStyle(emotion)
    fun prepareConfirmListening() { confirmAsked = true }
    /**
     * Marks the recording in state only after the engine has started, with `recordingDone` as its
     * end handler.
     */
    fun startListening() {
        speechEngine.start(recordingDone, null)
        _state.update { it.copy(recording = true) }
    }

    fun startRecording() = startListening()

    /** A recording ended: recognise it and answer (RecognitionResultHandler decides how). */
    suspend fun recognizeAndAnswer() {
        recordingDone.b()
    }

    /** Recognised speech goes to the assistant with its reply spoken (voiceDialog: hands-free). */
    @Suppress("UNUSED_PARAMETER")
    fun processInput(text: String, voiceDialog: Boolean) = chatTurn(text, true)

    /** The chat's input field. */
    fun sendText(text: String) = submitText(text)

    /**
     * The whole chat turn: the user's message and a placeholder for the reply go on screen, and
     * [sendChatTurn] sends the history, runs the reply's actions and fills the placeholder.
     */
    private fun chatTurn(text: String, speakReply: Boolean) {
        if (_state.value.busy) return
        if (!isOnline()) {
            // Without internet only the offline commands can answer.
            viewModelScope.launch {
                val done = tryOffline(text)
                addAssistantMessage(done ?: "Нет интернета. Проверьте подключение.")
                if (speakReply) speakAsync(done ?: "Нет интернета.")
            }
            return
        }
        commandJob?.cancel()
        val history = ArrayList(_state.value.messages.filter { !it.content.isBlank() } + UiMessage("user", text))
        _state.update { it.copy(messages = history + UiMessage("assistant", ""), busy = true, status = null) }
        val startedAt = System.currentTimeMillis()
        commandJob = viewModelScope.launch {
            sendChatTurn(history, startedAt, this@AssistantViewModel, text, speakReply, history.size)
        }
    }

    // The chat turn's helpers.
    fun describeAction(name: String, args: JsonObject) = confirmPrompt(name, args)
    fun argString(key: String, args: JsonObject) = Companion.argString(key, args)
    fun isOutOfCredits(message: String) = isCreditsError(message)
    fun shouldRecoverReply(e: Exception) = isNetworkError(e)
    suspend fun recoverReply(text: String) = tryOffline(text)
    /**
     * Runs on the caller's dispatcher, with no logging and no failure handling, unlike
     * `executeTool`.
     */
    fun executeAction(action: AssistantAction) = deviceTools.execute(action.name, action.args)
    fun openUrl(url: String) = showBrowser(url)
    fun setPreviewUrl(url: String) = showBrowser(url)
    fun openLink(url: String) = openExternal(url)
    fun openAgent(task: String?) = openAgentView(task)
    fun refreshAfterAction() { viewModelScope.launch { loadItemsCoroutine(this@AssistantViewModel) } }
    fun loadRecent() { viewModelScope.launch { loadGenHistory(this@AssistantViewModel) } }
    fun refreshEntries() = loadRecent()
    fun refreshAfterDelete() { viewModelScope.launch { loadReminders(this@AssistantViewModel) } }
    /** The reminders list, and the alarms that mirror it (so a reminder set by chat gets its alarm). */
    fun refreshCalendar() {
        viewModelScope.launch {
            // Each reminder is rescheduled on its own, and a failed reschedule is swallowed.
            loadReminders(this@AssistantViewModel) { runCatching { Scheduler.reschedule(application, it) } }
        }
    }

    /** The account's status on the server: balance, remembered facts and reminders. */
    fun fetchStatus() {
        // The three refreshes run in parallel, in no fixed order.
        viewModelScope.launch { refreshBalance(this@AssistantViewModel) }
        viewModelScope.launch { fetchMemoryEntries(this@AssistantViewModel) }
        refreshCalendar()
    }

    // Sign-in.
    suspend fun ensureMicPermission() = onLoggedIn()
    suspend fun pollAuthorization(deviceCode: String, interval: Int, expiresIn: Int) = pollDeviceLogin(deviceCode, interval, expiresIn)

    /** Startup once the notification channels exist: the session and settings go into the state. */
    suspend fun finishInit() = restoreSession(this)

    /** Sign-out: everything running stops and the session goes; SignOutTask resets the rest. */
    fun prepareStartup() {
        // Stops the command, speech, live dialog and camera before `resetState` resets the rest.
        commandJob?.cancel()
        speechEngine.cancel()
        tts.stop()
        stopLive()
        stopCamera()
        viewModelScope.launch { resetState(this@AssistantViewModel) }
    }

    suspend fun saveSettings(enabled: Boolean) = SaveSettingsTask(this, enabled).run()

    /** The first look at the avatar plays its meeting once per install. */
    suspend fun isNotListening(): Boolean {
        // Returns true only the first time; the mark is saved before returning.
        if (prefs.isFaceMet()) return false
        prefs.markFaceMet()
        return true
    }

    /** The assistant is called (by the wake word or its button): a hands-free exchange starts. */
    fun onWakeDetected() {
        _state.update { it.copy(voiceDialog = true) }
        startListening()
    }

    /** The screen lets go of the microphone and the voice. */
    fun release() {
        speechEngine.cancel()
        tts.stop()
    }

    // The agent and results.
    fun sendMessage(task: String?, newProject: Boolean) = startAgentTask(task, newProject)
    fun parseSearchResults(json: String) = onAgentResult(json)
    fun setTask(label: String, running: Boolean) = _state.update { it.copy(agentLabel = label, agentRunning = running) }
    fun removeMessage(index: Int) = removeResult(index)
    fun resetTask() = clearResults()
    fun resetCards() = clearResults()
    fun setAlwaysOn(collapsed: Boolean) = setResultsExpanded(!collapsed)

    /** Closing a settings page drops the notices and errors it showed. */
    fun resetResults() = _state.update { it.copy(telegramError = null, telegramNotice = null, voiceError = null) }

    // Live dialog, camera and screen.
    fun startMode(target: LiveMode) = startLive(target)
    fun startTranslation() = startLive(LiveMode.TRANSLATE)
    fun stopAll() = stopLive()
    fun stopAgent() = restartLive()
    fun replaceText(from: String, to: String) = setTranslateLanguages(from, to)
    fun setLiveLanguages(from: String, to: String) = setTranslateLanguages(from, to)
    @Suppress("UNUSED_PARAMETER")
    fun toggleRecording(fromWake: Boolean, showName: Boolean) = setLivePaused(!_state.value.livePaused, false)
    fun stopVision() = stopCamera()
    fun clearAll() = stopCamera()
    fun clearOverlay() = stopCamera()
    fun clearSelection() = closeBrowser()
    fun switchCamera(facing: CameraFacing) = startCamera(facing)
    fun flipCamera() = switchCamera()
    fun toggleCamera() = switchCamera()
    fun startScreenShare() = requestScreenVision()
    fun startScreenCapture() = requestScreenVision()
    fun setScreen(request: NavRequest) = navigate(request)
    fun reset() = stopListening()
    fun restart() = restartLive()
    fun confirmAction() = confirmPending()
    fun cancelAction() = cancelPending()
    fun onMusicStarted() = startMusicWake()
    fun compress() = stopMusicWake()

    /** Brings up a screen: DIALOG is the live voice dialog (the music wake's «IPI» opens it). */
    fun showScreen(screen: app.ui.Screen) {
        if (screen == app.ui.Screen.DIALOG) startMode(LiveMode.DIALOG)
    }
    suspend fun onPlayerState(state: MusicState?) = StateCollector(0, this).emit(state)
    suspend fun startTelegramLink() = fetchTelegramStatus(this)

    /** A file request the user leaves unanswered expires after TimeoutCheckTask's wait. */
    suspend fun expireFileRequest(requestId: Int) {
        // After the wait, a newer request has changed `fileRequestCount`, so a stale timeout
        // returns here. A request still open is cleared and reported to the live model as
        // unanswered.
        TimeoutCheckTask(requestId, this).run()
        if (fileRequestCount != requestId) return
        val request = pendingRequest ?: _state.value.filePickRequest ?: return
        pendingRequest = null
        _state.update { it.copy(filePickRequest = null) }
        voiceSession?.sendToolResult(request.callId, "Пользователь не прислал файл.")
    }

    /**
     * The signed-in session for the agent's web app: tokens and the account as the server
     * describes it (the page keeps them in its localStorage); null when signed out.
     */
    suspend fun awaitResult(): WebAuth? {
        // Signed out gives null. A failed or unsuccessful user request still returns the tokens,
        // with "{}" as the account.
        val token = prefs.getToken() ?: return null
        val request = LambdaMapper(14).invoke(token) as Request
        val userJson = withContext(Dispatchers.IO) {
            runCatching { agent.httpClient.newCall(request).execute().use { if (it.isSuccessful) it.body?.string() else null } }.getOrNull()
        }
        return WebAuth(token, prefs.getRefreshToken(), userJson ?: "{}")
    }

    // Screen sharing: once the user allows the capture, the screen's frames go to the live model as
    // the camera's do (ScreenVisionService); StopVisionServiceJob ends it when the mode leaves SCREEN.
    fun startScreenVision(consent: Intent) {
        _state.update { it.copy(visionMode = CameraMode.SCREEN) }
        voiceSession?.videoEnabled = true
        // Screen frames go through `onCameraFrame`, and with the mode set to `SCREEN` they are
        // forwarded but not kept.
        st.ipi.app.vision.ScreenVisionService.start(getApplication(), consent, ::onCameraFrame)
    }

    // Faces (the live model's face tool) and device tools.
    suspend fun identifyFace(image: String) = IdentifyFaceCoroutine(this, image)()
    suspend fun rememberFace(name: String, image: String) = RememberFaceCoroutine(this, name, image)()
    suspend fun forgetFace(name: String) = ForgetFaceCoroutine(this, name)()
    suspend fun knownFaces() = ListFacesCoroutine(this)()
    /**
     * Unlike `executeTool`, a failing action throws to the caller. Success is logged under the
     * live dialog's label.
     */
    suspend fun runDeviceTool(name: String, args: JsonObject): String {
        val result = withContext(Dispatchers.IO) { deviceTools.execute(name, args) }
        toolLog.logAction("живой диалог", name, result)
        refreshState()
        return result
    }

    companion object {
        /**
         * Static entry points for code that reaches the private members through the companion.
         */
        @JvmStatic suspend fun executeTool(viewModel: AssistantViewModel, action: String, args: JsonObject, userText: String, speakResult: Boolean) =
            viewModel.executeTool(action, args, userText, speakResult)

        @JvmStatic fun isCreditError(viewModel: AssistantViewModel, message: String) = viewModel.isCreditsError(message)

        /**
         * A missing key, a non-primitive value, JSON null or a blank string gives null; otherwise
         * the value is trimmed.
         */
        private fun argString(key: String, args: JsonObject): String? =
            (args[key] as? JsonPrimitive)?.contentOrNull?.trim()?.takeIf { it.isNotEmpty() }
    }
}

/** The view model the app creates; the UI and services name it AgentViewModel as well. */
class AgentViewModel(app: Application) : AssistantViewModel(app)
