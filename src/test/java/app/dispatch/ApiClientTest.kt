package app.dispatch

import app.auth.ConfigUpdateRequiredException
import app.auth.ForgetFaceJob
import app.auth.SessionPrefs
import app.auth.latestReleaseFetch
import backend.BackendStandIn
import java.security.MessageDigest
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The API client, its first-commit helpers (LegalConsentFlow, PostCommandFetch, LatestReleaseFetch) and the stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val backend = BackendStandIn.start()
    private val prefs = SessionPrefs(RuntimeEnvironment.getApplication())
    private val api = ChatController(prefs)

    @After
    fun stop() = backend.stop()

    private inline fun <reified T : Throwable> failure(block: () -> Unit): T =
        runCatching(block).exceptionOrNull() as? T ?: throw AssertionError("expected ${T::class.simpleName}")

    /** J1: device-code login is granted once the user confirms on the verification page; J2: a wrong password is refused. */
    @Test
    fun deviceCodeLoginIsGrantedOnTheVerificationPage() = runBlocking {
        assertEquals("Неверный логин или пароль", failure<LiveException> { runBlocking { api.login("demo", "nope") } }.message)
        val auth = api.startDeviceAuth("install-1", "Robolectric Pixel")
        assertEquals("pending", api.pollLogin(auth.deviceCode, "Robolectric Pixel", "Android 15"))
        val confirm = Request.Builder().url(auth.verificationUri)
            .post(FormBody.Builder().add("user_code", auth.userCode).add("decision", "allow").build()).build()
        api.queue.newCall(confirm).execute().close()
        assertEquals("granted", api.pollLogin(auth.deviceCode, "Robolectric Pixel", "Android 15"))
        assertEquals("demo", prefs.getUsername())
        assertEquals("Дима", api.getUserName())
    }

    /** J4: an expired token is refreshed once and the call goes through; a refused refresh is code 0, not a status. */
    @Test
    fun expiredTokenIsRefreshedOnceAndAFailedRefreshIsCode0() = runBlocking {
        api.login("demo", "demo-pass")
        val first = prefs.getToken()
        backend.expireTokens()
        assertEquals(10.0, api.getBalance(), 0.0)
        assertTrue(prefs.getToken() != first)
        backend.expireTokens()
        backend.revokeRefreshTokens()
        assertEquals(0, failure<LiveException> { runBlocking { api.getBalance() } }.code)
    }

    /** J5: while new documents are unaccepted chat raises ConfigUpdateRequiredException; accepting them lets it through. */
    @Test
    fun legalReacceptBlocksChatUntilAccepted() = runBlocking {
        api.login("demo", "demo-pass")
        backend.requireLegal("2", "3")
        val history = listOf(ForgetFaceJob("user", "привет"))
        val e = failure<ConfigUpdateRequiredException> { runBlocking { api.sendChat(history) } }
        assertEquals("https://api.example/legal/privacy-2", e.privacyUrl)
        api.acceptLegal(e.primary, e.secondary)
        assertEquals("Вы сказали: «привет». Слов: 1.", api.sendChat(history).reply)
    }

    /** J11/J19/J9: a device phrase comes back as its action; chat costs a credit, and without credits it fails with 402. */
    @Test
    fun chatReturnsActionsAndStopsWhenCreditsRunOut() = runBlocking {
        api.login("demo", "demo-pass")
        backend.setBalance(1.0)
        val reply = api.sendChat(listOf(ForgetFaceJob("assistant", "Привет!"), ForgetFaceJob("user", "Позвони маме")))
        val action = reply.actions.single()
        assertEquals("call_phone" to "маме", action.name to action.args["contact"].toString().trim('"'))
        assertTrue(action.needsConfirm)
        assertEquals(0.0, api.getBalance(), 0.0)
        val e = failure<LiveException> { runBlocking { api.chat(listOf(app.assistant.UiMessage("user", "ещё"))) } }
        assertTrue(e.message!!.contains("insufficient_credits"))
        assertEquals(402, e.code)
    }

    /** J56/J57: the release is read from the server, and its APK downloads with the announced size and sha256. */
    @Test
    fun latestReleaseAndItsApk() = runBlocking {
        val release = latestReleaseFetch(api)
        assertNotNull(release)
        assertEquals("https://app.example/download/app.apk", release!!.url)
        val apk = api.queue.newCall(Request.Builder().url(release.url).build()).execute().use { it.body!!.bytes() }
        assertTrue(apk.size > 100_000 && apk.size.toLong() == release.size)
        val sha = MessageDigest.getInstance("SHA-256").digest(apk).joinToString("") { "%02x".format(it) }
        assertEquals(release.sha256, sha)
    }
}
