// The backend stand-in's live voice endpoint: the server side of the WebSocket /v1/live (BackendStandIn's
// `live` hook), not the backend's code. Started with the backend by the tests and the start command:
// LiveStandIn.serve(backend). The protocol is the one app.tts.LiveVoiceSession describes at its top
// (16 kHz mono PCM16 binary frames both ways, JSON text frames with "type").
//
// Rules (plain rules computed from what arrives, never one fixed answer):
//   open:    the token is checked with GET /v1/balance on the same stand-in: refused -> close 4401,
//            under 1 credit -> close 4402; else "ready".
//   audio:   a frame whose peak is 500 or more is speech. Speech starting -> speech_started; speech
//            followed by 0.5 s of quiet is an utterance. What it says is the next utterance said at the
//            backend's /speech (BackendStandIn.say): the user's transcript is that text, answered as a
//            text frame is (below). With none queued it is "(речь N,N с)", answered "Слышу вас: N,N с
//            речи." with a tone as long as the speech. Mode translate answers "[from→to] <what was
//            said>". Asleep, speech is not answered.
//   text:    a phrase of TOOLS asks for that tool call (device actions, sleep and wake, the face tool,
//            request_file; «подключи телеграм»: open_telegram; «поручи агенту X»: open_agent {task: X}, the
//            agent's task); "найди X" answers two sources for X (X ends at a quote or a full stop); any
//            other text is answered "Вы сказали: «X»." with a tone of 60 ms a character.
//   tool_result: answered "Готово: <output>", then a result_ack request for today until it is acked.
//   sleep / wake: the stand-in sleeps / wakes.   interrupt: the reply on its way stops.
//   restart(): every open link is closed with 1012 (a server restart), for the reconnect.
// A reply's tone has a pitch that follows the voice name and goes out in 100 ms frames in real time.
// What the phone sent is kept for the tests: [received] (its text frames), [audioBytes], [url].
package backend

import java.time.LocalDate
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.function.Function
import kotlin.concurrent.thread
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.sin
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.RecordedRequest
import okio.ByteString
import okio.ByteString.Companion.toByteString
import org.json.JSONArray
import org.json.JSONObject

class LiveStandIn private constructor(private val backend: BackendStandIn) {
    /** The phone's text frames, oldest first. */
    val received = CopyOnWriteArrayList<JSONObject>()

    @Volatile var audioBytes = 0L
        private set

    /** The last connection's URL (mode, voice, languages). */
    @Volatile var url: HttpUrl? = null
        private set

    private val ackedDays = HashSet<String>()

    private val open = CopyOnWriteArrayList<WebSocket>()

    /** A switch for tests and tries: the server restarts, dropping every open link (close 1012). */
    fun restart() = open.forEach { it.close(1012, "restart") }

    /** The messages of one type the phone sent. */
    fun received(type: String) = received.filter { it.optString("type") == type }

    private inner class Connection(request: RecordedRequest) : WebSocketListener() {
        private val token = request.getHeader("Authorization").orEmpty().removePrefix("Bearer ")
        private val link = request.requestUrl!!.also { url = it }
        private val voice = link.queryParameter("voice").orEmpty()
        @Volatile private var sleeping = false
        @Volatile private var reply = 0
        private var speechBytes = 0
        private var quietBytes = 0

        override fun onOpen(webSocket: WebSocket, response: Response) {
            val check = Request.Builder().url(backend.url + "/v1/balance").header("Authorization", "Bearer $token").build()
            val balance = http.newCall(check).execute().use { if (it.isSuccessful) JSONObject(it.body!!.string()).getDouble("balance") else null }
            when {
                balance == null -> webSocket.close(4401, "unauthorized")
                balance < 1 -> webSocket.close(4402, "insufficient_credits")
                else -> {
                    open += webSocket
                    webSocket.send(JSONObject().put("type", "ready").toString())
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            audioBytes += bytes.size
            var peak = 0
            for (i in 0 until bytes.size / 2) peak = maxOf(peak, abs((bytes[i * 2].toInt() and 0xff) or (bytes[i * 2 + 1].toInt() shl 8)))
            when {
                sleeping -> speechBytes = 0
                peak >= 500 -> {
                    if (speechBytes == 0) webSocket.send(JSONObject().put("type", "speech_started").toString())
                    speechBytes += bytes.size
                    quietBytes = 0
                }
                speechBytes > 0 -> {
                    quietBytes += bytes.size
                    if (quietBytes < 16000) return
                    val sound = "(речь %.1f с)".format(Locale.forLanguageTag("ru"), speechBytes / 32000.0)
                    val ms = speechBytes / 32
                    speechBytes = 0
                    val queued = backend.nextUtterance()
                    val said = queued ?: sound
                    transcript(webSocket, "user", said)
                    when {
                        link.queryParameter("mode") == "translate" ->
                            answer(webSocket, "[${link.queryParameter("from")}→${link.queryParameter("to")}] $said", ms)
                        queued != null -> respond(webSocket, queued)
                        else -> answer(webSocket, "Слышу вас: ${sound.substring(6, sound.length - 1)} речи.", ms)
                    }
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JSONObject(text)
            received += message
            when (message.optString("type")) {
                "sleep" -> sleeping = true
                "wake" -> sleeping = false
                "interrupt" -> reply++
                "result_ack" -> synchronized(ackedDays) { ackedDays += message.optString("day") }
                "tool_result" -> {
                    answer(webSocket, "Готово: " + message.optString("output"), 1200)
                    val today = LocalDate.now().toString()
                    if (synchronized(ackedDays) { today !in ackedDays }) {
                        webSocket.send(JSONObject().put("type", "result_ack").put("day", today).toString())
                    }
                }
                "text" -> respond(webSocket, message.optString("text"))
            }
        }

        /** What the user said or the phone wrote: a tool call, a search's sources, or a spoken reply. */
        private fun respond(webSocket: WebSocket, said: String) {
            val search = Regex("найди ([^».!?\n]+)", RegexOption.IGNORE_CASE).find(said)
            val tool = TOOLS.firstNotNullOfOrNull { (pattern, call) -> pattern.find(said.lowercase())?.let(call) }
            when {
                tool != null -> webSocket.send(JSONObject().put("type", "tool_call").put("call_id", "call-${received.size}")
                    .put("name", tool.first).put("arguments", tool.second.toString()).toString())
                search != null -> {
                    val query = search.groupValues[1]
                    val items = JSONArray()
                        .put(JSONObject().put("title", "$query — энциклопедия").put("url", "https://ru.wikipedia.org/wiki/${query.replace(' ', '_')}"))
                        .put(JSONObject().put("title", "$query — новости").put("url", "https://news.example/search?q=${query.replace(' ', '+')}"))
                    webSocket.send(JSONObject().put("type", "sources").put("items", items).toString())
                    answer(webSocket, "Нашёл про «$query»: ${items.length()} источника.", 1200)
                }
                else -> answer(webSocket, "Вы сказали: «$said».", 60 * said.length)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            open -= webSocket
            reply++
            webSocket.close(1000, null)
        }

        /** The model's transcript, then its voice in real time (stopped by an interrupt). */
        private fun answer(webSocket: WebSocket, text: String, ms: Int) {
            transcript(webSocket, "assistant", text)
            val id = ++reply
            val pitch = 180.0 + abs(voice.hashCode() % 220)
            val pcm = ByteArray(ms * 32)
            for (i in 0 until pcm.size / 2) {
                val sample = (6000 * sin(2 * PI * pitch * i / 16000)).toInt()
                pcm[i * 2] = sample.toByte()
                pcm[i * 2 + 1] = (sample shr 8).toByte()
            }
            thread(isDaemon = true) {
                for (at in pcm.indices step 3200) {
                    if (reply != id) break
                    webSocket.send(pcm.toByteString(at, minOf(3200, pcm.size - at)))
                    Thread.sleep(100)
                }
            }
        }

        private fun transcript(webSocket: WebSocket, role: String, text: String) =
            webSocket.send(JSONObject().put("type", "transcript").put("role", role).put("text", text).toString())
    }

    companion object {
        /** Phrases (lower case) that ask for a tool call: its name and its arguments. */
        private val TOOLS: List<Pair<Regex, (MatchResult) -> Pair<String, JSONObject>>> = listOf(
            Regex("(запомни|забудь) лицо (\\S+)") to { m ->
                val name = m.groupValues[2].replaceFirstChar { it.uppercase() }
                "face" to JSONObject().put("action", if (m.groupValues[1] == "запомни") "remember" else "forget").put("name", name)
            },
            Regex("кто (это|передо мной)") to { _ -> "face" to JSONObject().put("action", "identify") },
            Regex("кого (ты )?знаешь") to { _ -> "face" to JSONObject().put("action", "list") },
            Regex("сфотографируй( меня)?") to { m ->
                "app_control" to JSONObject().put("control", "request_file").put("kind", if (m.groupValues[1].isEmpty()) "camera" else "camera_front")
            },
            Regex("(?:прикреплю|пришлю) (фото|файл)") to { m ->
                "app_control" to JSONObject().put("control", "request_file").put("kind", if (m.groupValues[1] == "фото") "image" else "file")
            },
            Regex("(включи|выключи) фонарик") to { m ->
                "device" to JSONObject().put("action", "toggle_flashlight").put("params", JSONObject().put("on", m.groupValues[1] == "включи"))
            },
            Regex("громкость (\\d+)") to { m ->
                "device" to JSONObject().put("action", "set_volume").put("params", JSONObject().put("percent", m.groupValues[1].toInt()))
            },
            Regex("(?U)\\b(усни|спи)\\b") to { _ -> "app_control" to JSONObject().put("control", "sleep") },
            Regex("проснись") to { _ -> "app_control" to JSONObject().put("control", "wake") },
            Regex("подключи телеграм") to { _ -> "app_control" to JSONObject().put("control", "open_telegram") },
            Regex("поручи агенту (.+)") to { m -> "open_agent" to JSONObject().put("task", m.groupValues[1]) },
        )

        private val http = OkHttpClient()

        /** Serves /v1/live on [backend] from now on. */
        @JvmStatic
        fun serve(backend: BackendStandIn): LiveStandIn = LiveStandIn(backend).also { live ->
            backend.live = Function { request -> live.Connection(request) }
        }
    }
}
