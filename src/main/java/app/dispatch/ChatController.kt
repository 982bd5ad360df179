package app.dispatch

import android.content.Context
import android.net.Uri
import android.util.Base64
import app.assistant.SessionInfo
import app.assistant.UiMessage
import app.auth.AssistantReply
import app.auth.AssistantAction
import app.auth.ApiMessage
import app.auth.LegalConsentFlow
import app.auth.PostCommandFetch
import app.auth.ReminderDto
import app.auth.SessionPrefs
import app.auth.TelegramStatus
import app.auth.TtsResult
import app.auth.UserVoice
import app.auth.VoiceList
import app.auth.VoicePreset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The app's HTTP API client, also spelt `app.dispatch.ApiClient` and `app.api.ApiClient`.
 * Authorised calls go to `https://backend.example` with the session's Bearer token through
 * [LegalConsentFlow] (one refresh on 401; LEGAL_REACCEPT_REQUIRED becomes
 * LegalReacceptRequiredException; other errors LiveException with the HTTP status). Calls made
 * before a session exists (device code, password login, refresh) are unauthenticated POSTs to
 * `https://app.example` through [PostCommandFetch]. Every reply is a JSON object; the paths and
 * keys are the backend's.
 */
class ChatController(@JvmField val store: SessionPrefs) {
    @JvmField val httpClient: OkHttpClient = http

    @JvmField val json: Json = lenientJson

    @JvmField val jsonMediaType: MediaType = "application/json; charset=utf-8".toMediaType()

    /** A started device-code login: the code to poll with and the page where the user confirms. */
    class DeviceAuthorization(
        val deviceCode: String,
        val userCode: String,
        val verificationUri: String,
        val pollInterval: Int,
        val expiresIn: Int,
    )

    /** A face check: the server's sentence [text] and the names [names] it recognised. */
    class FaceIdentity(val text: String, val names: List<String>)

    /** Starts a device-code login for this install ([clientId]) and device ([deviceName]). */
    suspend fun startDeviceAuth(clientId: String, deviceName: String): DeviceAuthorization {
        val reply = postJson("/v1/auth/device", buildJsonObject { put("client", clientId); put("device", deviceName) })
        return DeviceAuthorization(
            reply.str("deviceCode").orEmpty(), reply.str("userCode").orEmpty(), reply.str("verificationUri").orEmpty(),
            reply.int("interval") ?: 5, reply.int("expiresIn") ?: 600,
        )
    }

    /**
     * One poll of a device-code login: "pending", "slow_down", "denied", "expired" or "granted".
     * On "granted" the session is saved.
     */
    suspend fun pollDeviceToken(deviceCode: String, deviceLabel: String, platformLabel: String): String {
        val reply = postJson("/v1/auth/device/token", buildJsonObject {
            put("deviceCode", deviceCode); put("device", deviceLabel); put("platform", platformLabel)
        })
        val status = reply.str("status") ?: "pending"
        if (status == "granted") saveSession(reply)
        return status
    }

    suspend fun pollLogin(deviceCode: String, deviceLabel: String, platformLabel: String): String =
        pollDeviceToken(deviceCode, deviceLabel, platformLabel)

    /** Password login; the session is saved. A wrong password throws the server's message. */
    suspend fun login(username: String, password: String) {
        saveSession(postJson("/v1/auth/login", buildJsonObject { put("username", username); put("password", password) }))
    }

    private suspend fun saveSession(reply: JsonObject): Boolean {
        val token = reply.str("token") ?: return false
        store.saveSession(token, reply.str("refresh") ?: store.getRefreshToken().orEmpty(), reply.str("username") ?: store.getUsername().orEmpty())
        return true
    }

    suspend fun fetchUserId(): String? = request("GET", "/v1/me").str("id")

    suspend fun getUserName(): String = request("GET", "/v1/me").let { it.str("name") ?: it.str("username").orEmpty() }

    suspend fun syncProfile(session: SessionInfo) {
        request("POST", "/v1/profile", buildJsonObject { put("label", session.label); put("userId", session.userId) })
    }

    suspend fun acceptLegal(privacyVersion: String, termsVersion: String) {
        request("POST", "/v1/legal/accept", buildJsonObject { put("privacyVersion", privacyVersion); put("termsVersion", termsVersion) })
    }

    /** The credit balance. */
    suspend fun getBalance(): Double = request("GET", "/v1/balance")["balance"].prim()?.doubleOrNull ?: 0.0

    /** Sends the chat [history] (role, content) and returns the reply with its device actions. */
    suspend fun sendChat(history: List<ApiMessage>): AssistantReply {
        val reply = request("POST", "/v1/chat", buildJsonObject {
            put("messages", buildJsonArray {
                for (m in history) add(buildJsonObject { put("role", m.role); put("content", m.content) })
            })
        })
        val actions = reply.list("actions").mapNotNull { it as? JsonObject }.map {
            AssistantAction(it.str("name").orEmpty(), it["args"] as? JsonObject ?: JsonObject(emptyMap()),
                it["requiresConfirm"].prim()?.booleanOrNull ?: false)
        }
        return AssistantReply(reply.str("reply").orEmpty(), reply.str("emotion"), actions)
    }

    /** The reply text alone. */
    suspend fun chat(history: List<UiMessage>): String = sendChat(history.map { ApiMessage(it.role, it.content) }).reply

    /** Speech to text: [audio] is Base64 of a WAV recording. */
    suspend fun transcribeAudio(audio: String, mime: String): String =
        request("POST", "/v1/stt", buildJsonObject { put("audio", audio); put("mime", mime) }).str("text").orEmpty()

    /** Text to speech in [voice], styled by [emotionHint]: Base64 audio and its type. */
    suspend fun synthesizeSpeech(text: String, voice: String? = null, emotionHint: String? = null): TtsResult {
        val reply = request("POST", "/v1/tts", buildJsonObject { put("text", text); put("voice", voice); put("emotion", emotionHint) })
        return TtsResult(reply.str("audio").orEmpty(), reply.str("mimeType") ?: "audio/wav")
    }

    suspend fun fetchVoices(): VoiceList {
        val reply = request("GET", "/v1/voices")
        val presets = reply.list("presets").mapNotNull { it as? JsonObject }
            .map { VoicePreset(it.str("id").orEmpty(), it.str("label").orEmpty(), it.str("gender").orEmpty()) }
        val clones = reply.list("clones").mapNotNull { it as? JsonObject }
            .map { UserVoice(it.str("id").orEmpty(), it.str("voiceId").orEmpty(), it.str("label").orEmpty(), it.str("source").orEmpty()) }
        return VoiceList(presets, clones, reply.str("selectedVoice") ?: "Cherry")
    }

    suspend fun fetchServerOptions(): VoiceList = fetchVoices()

    /** Clears what the assistant remembers about the user. */
    suspend fun clearMemory() {
        request("DELETE", "/v1/memory")
    }

    /** The facts the assistant remembers. */
    suspend fun fetchMemoryFacts(): List<String> = request("GET", "/v1/memory").list("facts").mapNotNull { it.prim()?.content }

    suspend fun fetchReminders(): List<ReminderDto> = request("GET", "/v1/reminders").list("reminders")
        .mapNotNull { it as? JsonObject }
        .map {
            ReminderDto(it.str("id").orEmpty(), it.str("text").orEmpty(), it.str("action").orEmpty(),
                it["nextAt"].prim()?.longOrNull ?: 0L, it.str("describe"), it.str("act"), it.str("actParams"))
        }

    suspend fun getTelegramStatus(): TelegramStatus = telegram(request("GET", "/v1/telegram/status"))

    suspend fun connectTelegram(token: String): TelegramStatus =
        telegram(request("POST", "/v1/telegram/connect", buildJsonObject { put("token", token) }))

    private fun telegram(reply: JsonObject) = TelegramStatus(reply.str("botUsername"), reply.str("channelId"), reply.str("channelTitle"),
        reply["connected"].prim()?.booleanOrNull ?: false)

    /** The names of the remembered faces. */
    suspend fun listFaces(): List<String> = request("GET", "/v1/face/list").list("names").mapNotNull { it.prim()?.content }

    /** Who is in the JPEG (Base64), as a sentence. */
    suspend fun identifyFace(image: String): String = requestFaceIdentity(image).text

    suspend fun requestFaceIdentity(image: String): FaceIdentity {
        val reply = request("POST", "/v1/face/identify", buildJsonObject { put("image", image) })
        return FaceIdentity(reply.str("text").orEmpty(), reply.list("names").mapNotNull { it.prim()?.content })
    }

    /** Forgets the faces remembered under [name]; returns how many were removed. */
    suspend fun forgetFace(name: String): Int =
        request("POST", "/v1/face/forget", buildJsonObject { put("name", name) })["removed"].prim()?.intOrNull ?: 0

    /** Describes the JPEG (Base64), answering [question] when one is given. */
    suspend fun describeImage(jpegBase64: String, question: String? = null): String =
        request("POST", "/v1/vision/describe", buildJsonObject { put("image", jpegBase64); put("question", question) })
            .str("text").orEmpty()

    /** Uploads a `data:` URL and returns the link the server keeps it under. */
    suspend fun uploadImage(dataUrl: String): String = upload(dataUrl, "image")

    suspend fun uploadFile(dataUrl: String): String = upload(dataUrl, "file")

    private suspend fun upload(dataUrl: String, kind: String): String =
        request("POST", "/v1/upload", buildJsonObject { put("data", dataUrl); put("kind", kind) }).str("url").orEmpty()

    /** Uploads the picked file and returns its link, or why it failed (the text goes to the assistant). */
    suspend fun uploadFile(context: Context, uri: Uri): String = runCatching {
        val mime = context.contentResolver.getType(uri) ?: "application/octet-stream"
        val bytes = withContext(Dispatchers.IO) {
            context.contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: error("файл не читается")
        }
        val dataUrl = "data:$mime;base64," + Base64.encodeToString(bytes, Base64.NO_WRAP)
        if (mime.startsWith("image/")) uploadImage(dataUrl) else uploadFile(dataUrl)
    }.getOrElse { "Не удалось загрузить файл: ${it.message}" }

    /** An unauthenticated POST to `https://app.example` + [path] (PostCommandFetch). */
    @Suppress("UNCHECKED_CAST")
    suspend fun postJson(path: String, body: JsonObject): JsonObject = withContext(Dispatchers.IO) {
        (PostCommandFetch(path, body, this@ChatController, null) as suspend CoroutineScope.() -> JsonObject).invoke(this)
    }

    /** POSTs [body] (a JsonObject or a map of plain values) to [path], with the session or without. */
    suspend fun post(path: String, body: Map<String, Any?>, authorized: Boolean = true): JsonObject {
        val json = body as? JsonObject ?: JsonObject(body.mapValues { (_, v) -> v as? JsonElement ?: JsonPrimitive(v?.toString()) })
        return if (authorized) request("POST", path, json) else postJson(path, json)
    }

    /** An authorised call: [method] on `https://backend.example` + [path], with a JSON [body] or none. */
    suspend fun request(method: String, path: String, body: JsonObject? = null): JsonObject = withContext(Dispatchers.IO) {
        LegalConsentFlow(this@ChatController) { token ->
            Request.Builder().url("https://backend.example$path")
                .method(method, (body ?: if (method == "POST") JsonObject(emptyMap()) else null)?.toString()?.toRequestBody(jsonMediaType))
                .header("Authorization", "Bearer $token")
                .build()
        }.run()
    }

    companion object {
        private val http = OkHttpClient.Builder().addInterceptor(HostRedirect).build()
        private val lenientJson = Json { ignoreUnknownKeys = true }
        private val refreshLock = Mutex()

        /**
         * Trades the stored refresh token for a new session; false when there is none or the server
         * refuses it. One refresh at a time.
         */
        @JvmStatic
        suspend fun refreshSession(owner: ChatController): Boolean = refreshLock.withLock {
            val refresh = owner.store.getRefreshToken() ?: return false
            val reply = try {
                owner.postJson("/v1/auth/refresh", buildJsonObject { put("refresh", refresh) })
            } catch (e: LiveException) {
                return false
            }
            owner.saveSession(reply)
        }

        private fun JsonElement?.prim(): JsonPrimitive? = (this as? JsonPrimitive)?.takeUnless { it is JsonNull }

        private fun JsonObject.str(key: String): String? = this[key].prim()?.content

        private fun JsonObject.int(key: String): Int? = this[key].prim()?.intOrNull

        private fun JsonObject.list(key: String): List<JsonElement> = this[key] as? JsonArray ?: emptyList()
    }
}
