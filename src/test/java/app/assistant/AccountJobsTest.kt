package app.assistant

import androidx.compose.runtime.mutableStateOf
import app.auth.SessionPrefs
import backend.BackendStandIn
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import testing.allowInternet

/** The account and chat jobs through the view model, its click handlers and the API client, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs = SessionPrefs(app)
    private lateinit var backend: BackendStandIn
    private lateinit var vm: AgentViewModel

    @Before
    fun start() {
        backend = BackendStandIn.start()
        runBlocking { prefs.clearSession() }
        allowInternet(app)
        vm = AgentViewModel(app)
    }

    @After
    fun stop() {
        ShadowLooper.idleMainLooper()
        backend.stop()
    }

    private fun waitUntil(what: String, done: () -> Boolean) = testing.waitUntil(what, state = { vm.stateFlow.value }, done = done)

    private fun signIn() {
        AuthAction(vm, mutableStateOf("demo"), mutableStateOf("demo-pass"), 1).invoke()
        waitUntil("sign-in") { vm.stateFlow.value.loggedIn && vm.stateFlow.value.username.isNotEmpty() }
    }

    /** J1: a code that the user refuses on the website ends the sign-in with a notice and no session. */
    @Test
    fun deviceCodeRefusedOnTheWebsiteSignsNobodyIn() {
        HomeClickHandler(vm, 7).invoke()
        waitUntil("the code") { vm.stateFlow.value.deviceAuth != null }
        val deny = Request.Builder().url(backend.url + "/device")
            .post(FormBody.Builder().add("user_code", vm.stateFlow.value.deviceAuth!!.userCode).add("decision", "deny").build()).build()
        OkHttpClient().newCall(deny).execute().close()
        waitUntil("the notice") { vm.stateFlow.value.loginError == "Вход не подтверждён." }
        assertFalse(vm.stateFlow.value.loggedIn)
    }

    /** J37: the voice chosen in the voice studio (its page saves it on the server) is the one the app speaks with from its next start. */
    @Test
    fun voiceChosenInTheStudioIsUsedFromTheNextStart() {
        signIn()
        val token = runBlocking { prefs.getToken() }
        OkHttpClient().newCall(Request.Builder().url(backend.url + "/v1/voices/select").header("Authorization", "Bearer $token")
            .post("""{"voice":"Ethan"}""".toRequestBody("application/json".toMediaType())).build()).execute().close()
        val next = AgentViewModel(app)
        HomeClickHandler(next, 1).invoke() // the screen's start
        waitUntil("the chosen voice") { next.stateFlow.value.selectedVoice == "Ethan" }
        assertEquals(2, (next.stateFlow.value.voiceList!!.presets as List<*>).size)
    }

    /** J7 and J4: the account's balance reaches the state, also after the token expired. */
    @Test
    fun balanceIsShownAndSurvivesAnExpiredToken() {
        signIn()
        backend.expireTokens()
        vm.fetchStatus()
        waitUntil("the balance") { vm.stateFlow.value.balanceCredits != null }
        assertEquals(10.0, vm.stateFlow.value.balanceCredits!!, 0.0)
    }

    /** J36: a remembered fact is listed in settings and «Очистить память» empties the list. */
    @Test
    fun rememberedFactsAreListedAndCleared() {
        signIn()
        vm.processInput("Запомни, что я люблю чай", false)
        waitUntil("the reply") { !vm.stateFlow.value.busy }
        vm.fetchStatus()
        waitUntil("the facts") { vm.stateFlow.value.memoryFacts.isNotEmpty() }
        assertEquals(listOf("я люблю чай"), vm.stateFlow.value.memoryFacts)
        ViewModelAction(vm, mutableStateOf(true), 8).b()
        waitUntil("cleared") { vm.stateFlow.value.memoryFacts.isEmpty() }
        vm.fetchStatus()
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(vm.stateFlow.value.memoryFacts.isEmpty())
    }

    /** J49-J51: a bot token connects the bot, its status is read back, and «Отключить бота» disconnects it. */
    @Test
    fun telegramBotConnectsAndDisconnects() {
        signIn()
        ViewModelAction(vm, mutableStateOf("123456789:AAbbCCddEEffGGhhIIjjKKllMMnnOOppQQ"), 7).b()
        waitUntil("connected") { vm.stateFlow.value.telegram != null }
        assertEquals("ipi_123456789_bot", vm.stateFlow.value.telegram!!.botUsername)
        assertEquals("Бот @ipi_123456789_bot подключён. Теперь привяжи канал.", vm.stateFlow.value.telegramNotice)
        runBlocking { vm.startTelegramLink() }
        assertTrue(vm.stateFlow.value.telegram!!.connected)
        HomeClickHandler(vm, 12).invoke()
        waitUntil("disconnected") { vm.stateFlow.value.telegram == null }
        runBlocking { vm.startTelegramLink() }
        assertFalse(vm.stateFlow.value.telegram!!.connected)
    }

    /** J6: signing out stops everything, forgets the session and shows the signed-out state. */
    @Test
    fun signingOutForgetsTheSession() {
        signIn()
        ViewModelAction(vm, mutableStateOf(true), 6).b()
        waitUntil("signed out") { !vm.stateFlow.value.loggedIn && vm.stateFlow.value.username.isEmpty() }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertNull(runBlocking { prefs.getToken() })
        assertEquals("", vm.stateFlow.value.username)
    }
}
