package st.ipi.app

import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.assistant.AgentBridge
import app.assistant.AgentViewModel
import app.auth.SessionPrefs
import app.player.RadioPlayer
import app.player.Track
import app.tts.TtsManager
import app.auth.settingsStore
import backend.BackendStandIn
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import testing.allowInternet
import testing.firstView
import testing.semanticsNodes

/** The app as a user meets it: MainActivity launched, its screen read and used through the semantics tree. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h720dp-mdpi")
class ScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    private lateinit var backend: BackendStandIn
    private var controller: ActivityController<MainActivity>? = null

    @Before
    fun start() {
        // Frames come as the clock advances (the avatar's animation never ends).
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        backend = BackendStandIn.start()
        // A debug build: MainActivity takes test_command only then.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Spoken replies play as 2-second clips.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        allowInternet(app)
        runBlocking { app.settingsStore.edit { it.clear() } }
        // The view model factory keeps the first test's application in a static: each test's activity gets its own.
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
    }

    @After
    fun stop() {
        // Writes still on their way finish first: a DataStore write left waiting on this test's main looper would hold its file for the whole JVM.
        val end = System.currentTimeMillis() + 500
        settle { System.currentTimeMillis() > end }
        controller?.pause()?.stop()?.destroy()
        ShadowChoreographer.setPaused(false)
        // The frame asked for while paused comes now, not in the next class's test.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        backend.stop()
    }

    private fun launch(intent: Intent = Intent(app, MainActivity::class.java)): MainActivity {
        controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        settle()
        return controller!!.get()
    }

    /** Lets the main looper and the app's background work run until [done] holds. */
    private fun settle(done: () -> Boolean = { true }) {
        val deadline = System.currentTimeMillis() + 30_000
        do {
            ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < deadline)
        ShadowLooper.idleMainLooper(30, TimeUnit.MILLISECONDS)
        check(done()) { "timed out; screen shows ${texts()}" }
    }

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    private fun nodes(): List<SemanticsNode> {
        @Suppress("UNCHECKED_CAST")
        val windows = Class.forName("android.view.WindowManagerGlobal").run {
            getDeclaredField("mViews").apply { isAccessible = true }.get(getMethod("getInstance").invoke(null)) as List<View>
        }
        // Robolectric draws no frames, and Compose lays out changed nodes only when it draws.
        return windows.mapNotNull { firstView(it, ViewRootForTest::class.java) }.flatMap { it.measureAndLayoutForTest(); semanticsNodes(it.view) }
    }

    private fun labels(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun texts() = nodes().flatMap(::labels)

    private fun shows(text: String) = texts().any { it.contains(text) }

    /** Clicks the clickable node that shows [label] (itself or among its children). */
    private fun click(label: String) {
        fun has(node: SemanticsNode): Boolean = labels(node).contains(label) || node.children.any(::has)
        nodes().last { SemanticsActions.OnClick in it.config && has(it) }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Types into the [index]th text field. */
    private fun type(index: Int, text: String) {
        nodes().filter { SemanticsActions.SetText in it.config }[index].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        settle()
    }

    private fun signIn() {
        type(0, "demo")
        type(1, "demo-pass")
        click("Войти")
        settle { shows("Напишите команду…") }
    }

    /** J1: without a session the login screen shows; a device code confirmed on the website signs in. */
    @Test
    fun deviceCodeLoginLeadsToTheAssistant() {
        launch()
        assertTrue(shows("Войти через сайт") && shows("Логин или email"))
        click("Войти через сайт")
        settle { texts().any { it.startsWith("Код: ") } }
        val code = texts().first { it.startsWith("Код: ") }.removePrefix("Код: ")
        OkHttpClient().newCall(Request.Builder().url(backend.url + "/device")
            .post(FormBody.Builder().add("user_code", code).add("decision", "allow").build()).build()).execute().close()
        settle { shows("Напишите команду…") }
        assertEquals("demo", runBlocking { SessionPrefs(app).getUsername() })
    }

    /** J2, J11, J18: signed in with a password; a typed command and its reply show in the chat, and the reply's copy button copies it. */
    @Test
    fun typedMessageAndItsReplyShowInTheChat() {
        launch()
        type(1, "wrong")
        type(0, "demo")
        click("Войти")
        settle { shows("Неверный логин или пароль") }
        signIn()
        type(0, "Как дела у тебя сегодня")
        click("Отправить")
        click("Переписка")
        val reply = "Вы сказали: «Как дела у тебя сегодня». Слов: 5."
        settle { shows(reply) }
        click("Копировать")
        assertEquals(reply, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text)
    }

    /** J5: new legal documents stop the chat with a prompt; «Принимаю» accepts them and the next message goes through. */
    @Test
    fun newTermsAreAcceptedBeforeTheChatGoesOn() {
        launch()
        signIn()
        backend.requireLegal("2", "3")
        type(0, "Привет")
        click("Отправить")
        settle { shows("Обновлены условия") }
        click("Принимаю")
        settle { !shows("Обновлены условия") }
        type(0, "Привет снова")
        click("Отправить")
        click("Переписка")
        settle { shows("Вы сказали: «Привет снова»") }
    }

    /** The test_command extra sends a message (J11 through CommandBus, its reply in the chat); tab 3 opens the calendar, back closes it. */
    @Test
    fun testCommandAndTabExtrasDriveTheScreen() {
        launch()
        signIn()
        controller!!.newIntent(Intent(app, MainActivity::class.java).putExtra("test_command", "Напомни через 10 минут полить цветы"))
        settle { shows("Напомню: полить цветы.") }
        controller!!.newIntent(Intent(app, MainActivity::class.java).putExtra("tab", 3))
        settle { shows("полить цветы") && !shows("Напомню: полить цветы.") }
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        settle { !shows("полить цветы") }
        assertTrue(shows("Напишите команду…"))
    }

    /** The screen's icons open history, the translator and settings; logging out leads back to the login screen. */
    @Test
    fun sheetsOpenFromTheIconsAndLogoutSignsOut() {
        launch()
        signIn()
        click("История")
        settle { shows("Здесь появятся картинки, файлы и ссылки, которые сделал IPI.") }
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        settle { !shows("Здесь появятся картинки, файлы и ссылки, которые сделал IPI.") }
        click("Синхронный перевод")
        settle { shows("Начать перевод") }
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        settle { !shows("Начать перевод") }
        click("Настройки")
        settle { shows("Аккаунт") && shows("Голос") }
        click("Выйти")
        settle { shows("Выйти из аккаунта?") }
        click("Выйти")
        settle { shows("Войти через сайт") }
        assertFalse(runBlocking { SessionPrefs(app).loadToken() }?.isNotEmpty() == true)
    }

    /** J33, J8: «Пополнить» opens the agent page signed in, and once it has loaded asks it for the wallet panel. */
    @Test
    fun topUpOpensTheAgentPageOnItsWalletPanel() {
        launch()
        signIn()
        click("Настройки")
        click("Пополнить")
        settle { shows("AI агент") && webView() != null }
        val web = webView()!!
        val page = shadowOf(web)
        assertEquals("https://assistant.example/app/", page.lastLoadedUrl)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        settle { page.lastEvaluatedJavascript?.contains("__ipiOpenPanel(\"wallet\")") == true }
    }

    /** Signs in and lets the agent page report one result, a link; returns the link. */
    private fun showAgentResult(): String {
        launch()
        signIn()
        val vm = ViewModelProvider(controller!!.get())[AgentViewModel::class.java]
        val link = backend.url + "/app/result?task=1"
        AgentBridge(vm).agentResult("""{"ok":true,"task":"подборка","items":[{"url":"$link","kind":"link","title":"Подборка"}]}""")
        settle { shows("Подборка") }
        return link
    }

    private fun webView() = firstView(controller!!.get().window.decorView, WebView::class.java)

    /** J34: the agent's result shows as a card on the main screen; its download saves the link through DownloadManager, and the header collapses the list. */
    @Test
    fun agentResultCardDownloadsAndCollapses() {
        val link = showAgentResult()
        click("Скачать")
        val saved = shadowOf(app.getSystemService(DownloadManager::class.java)).getRequest(0)
        assertEquals(link, shadowOf(saved).uri.toString())
        assertEquals("Подборка.html", shadowOf(saved).title)
        click("Свернуть")
        settle { shows("Результаты (1)") && !shows("Подборка") }
    }

    /** J31: a result card opens its link in the in-app browser; web links stay in it, other schemes go to the system; back closes it. */
    @Test
    fun resultOpensInTheInAppBrowser() {
        val link = showAgentResult()
        click("Подборка")
        settle { webView() != null }
        val web = webView()!!
        val page = shadowOf(web)
        assertEquals(link, page.lastLoadedUrl)
        fun follow(url: String) = page.webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertFalse(follow("https://example.org/next"))
        assertTrue(follow("tel:+100"))
        assertEquals("tel:+100", shadowOf(app).nextStartedActivity.dataString)
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        settle { webView() == null }
        assertTrue(shows("Подборка"))
    }

    /** J54: while music plays, «Открыть плеер» on the main screen opens the player; «Выключить музыку» stops it. */
    @Test
    fun playerOpensFromTheMainScreenWhileMusicPlays() {
        launch()
        signIn()
        assertFalse(shows("Открыть плеер"))
        RadioPlayer.play(app, listOf(Track("Первая", "Группа", Uri.parse("https://radio.example/1"), false, emptyMap())), 0)
        settle { shows("Открыть плеер") }
        click("Открыть плеер")
        settle { shows("Выключить музыку") && shows("Первая") }
        click("Выключить музыку")
        settle { RadioPlayer.current.value == null && !shows("Открыть плеер") }
    }

    /** J32, J34, J35: asked in the chat, the agent page gets the task; the result it reports shows as a card and in the history. */
    @Test
    fun chatTaskForTheAgentEndsAsACardAndInTheHistory() {
        launch()
        signIn()
        type(0, "Поручи агенту собери подборку")
        click("Отправить")
        settle { webView() != null }
        val web = webView()!!
        val page = shadowOf(web)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        settle { page.lastEvaluatedJavascript?.contains("var t=\"собери подборку\",np=true;if(window.__ipiAgentTask){window.__ipiAgentTask(t,np)") == true }
        // The page's script reports its result page through the bridge.
        (page.getJavascriptInterface("IpiNative") as AgentBridge).agentResult("""{"ok":true,"task":"собери подборку","items":[{"url":"${backend.url}/app/result?task=1","kind":"link","title":"Подборка готова"}]}""")
        click("К ассистенту")
        settle { webView() == null && shows("Подборка готова") }
        click("Убрать всё")
        click("История")
        settle { shows("Подборка готова") }
    }

    /** J37, J33: in settings the assistant's voice plays a sample, and the voice studio opens on its panel of the agent page. */
    @Test
    fun voiceSampleAndVoiceStudioFromSettings() {
        var played = 0
        ShadowMediaPlayer.setMediaInfoProvider { played++; ShadowMediaPlayer.MediaInfo(2_000, 0) }
        launch()
        signIn()
        click("Настройки")
        click("▶ Прослушать голос ассистента")
        settle { played > 0 }
        assertTrue(TtsManager.getInstance(app).cacheFile("Привет! Я IPI — ваш голосовой ассистент. Вот так я звучу.", "Cherry", null).exists())
        click("Студия голоса (клонирование) →")
        settle { webView() != null }
        val web = webView()!!
        val page = shadowOf(web)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        settle { page.lastEvaluatedJavascript?.contains("__ipiOpenPanel(\"voicestudio\")") == true }
    }

    /** J56, J57: after sign-in a newer release shows as a banner; «Обновить» asks for install rights, then downloads it and opens the installer. */
    @Test
    fun newerReleaseIsOfferedAfterSignInAndInstalled() {
        launch()
        signIn()
        settle { shows("Доступна версия 1.1.0") }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(false)
        while (shadowOf(app).nextStartedActivity != null) Unit
        click("Обновить")
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", shadowOf(app).nextStartedActivity.action)
        settle { shows("Разреши установку из этого источника и нажми «Обновить» ещё раз.") }
        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        click("Обновить")
        settle { shadowOf(app).peekNextStartedActivity() != null }
        val installer = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, installer.action)
        assertEquals("application/vnd.android.package-archive", installer.type)
        assertTrue(installer.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
