package app.dispatch

import app.auth.SessionPrefs
import backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The API client's token refresh, a branch that the screens do not reach. */
@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    private val backend = BackendStandIn.start()
    private val prefs = SessionPrefs(RuntimeEnvironment.getApplication())
    private val api = ChatController(prefs)

    @After
    fun stop() = backend.stop()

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
        val failure = runCatching { api.getBalance() }.exceptionOrNull() as? LiveException ?: throw AssertionError("expected LiveException")
        assertEquals(0, failure.code)
    }
}
