/*
 * Pairs a ChatController session with a request builder so the same call can be rebuilt with a
 * newer token. run is the only entry point.
 */
package app.auth

import app.dispatch.ApiClient
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.Request

/**
 * Выполняет запрос, собранный [requestFactory] по токену сессии. При ответе 401 один раз
 * обновляет сессию и повторяет запрос. Успешный ответ разбирается как JSON-объект.
 * Код LEGAL_REACCEPT_REQUIRED превращается в [LegalReacceptRequiredException] с версиями
 * и ссылками документов, прочие ошибки — в [ApiClient.LiveException].
 */
class LegalConsentFlow(
    private val session: ApiClient.ChatController,
    private val requestFactory: (String) -> Request,
) {
    /**
     * OkHttp's synchronous execute is used, so the thread running this coroutine blocks until each
     * response arrives.
     */
    @Throws(Exception::class)
    suspend fun run(): JsonObject {
        val store = session.store
        var token = store.loadToken() ?: throw ApiClient.LiveException("Нет сессии — войдите заново", 0)
        var response = session.httpClient.newCall(requestFactory(token)).execute()
        if (response.code == 401) {
            // The first response is closed before the retry so its connection is released; only
            // the second response is read.
            response.close()
            if (!ApiClient.ChatController.refreshSession(session)) {
                throw ApiClient.LiveException("Сессия истекла — войдите заново", 0)
            }
            // The token is reloaded from the store after the refresh, and a null here ends with
            // the same no-session error.
            token = store.loadToken() ?: throw ApiClient.LiveException("Нет сессии — войдите заново", 0)
            // A second 401 is not retried and goes through the generic error path below.
            response = session.httpClient.newCall(requestFactory(token)).execute()
        }
        response.use { r ->
            val body = r.body?.string().orEmpty()
            if (!r.isSuccessful) {
                // An empty or non-JSON error body leaves obj null, so the message falls back to
                // the text built from the status code.
                val obj = runCatching { session.json.parseToJsonElement(body).jsonObject }.getOrNull()
                val code = obj?.get("code")?.jsonPrimitive?.content
                if (code == "LEGAL_REACCEPT_REQUIRED") {
                    val legal = obj?.get("legal")?.jsonObject
                    val privacy = legal?.get("privacy")?.jsonObject
                    val terms = legal?.get("terms")?.jsonObject
                    // Missing versions become empty strings, and a missing url path falls back to
                    // a fixed default path added to the base.
                    val privacyVer = privacy?.get("version")?.jsonPrimitive?.content.orEmpty()
                    val privacyUrl = "https://api.example" + (privacy?.get("url")?.jsonPrimitive?.content ?: "/legal/")
                    val termsVer = terms?.get("version")?.jsonPrimitive?.content.orEmpty()
                    val termsUrl = "https://api.example" + (terms?.get("url")?.jsonPrimitive?.content ?: "/legal/")
                    throw LegalReacceptRequiredException(privacyVer, privacyUrl, termsVer, termsUrl)
                }
                throw ApiClient.LiveException(
                    obj?.get("error")?.jsonPrimitive?.content ?: "Ошибка сервера (${r.code})",
                    r.code,
                )
            }
            // A successful body that is not a JSON object throws during parsing instead of
            // returning.
            return session.json.parseToJsonElement(body).jsonObject
        }
    }
}
