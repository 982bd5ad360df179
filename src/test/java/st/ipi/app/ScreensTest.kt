package st.ipi.app

import android.Manifest
import android.app.AlarmManager
import android.app.DownloadManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.ClipboardManager
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Bundle
import android.provider.AlarmClock
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.ViewModelProvider
import app.assistant.AgentBridge
import app.assistant.AgentViewModel
import app.auth.SessionPrefs
import app.tts.LiveMode
import app.dispatch.ChatController
import app.player.RadioPlayer
import app.player.Track
import app.tts.TtsManager
import app.auth.settingsStore
import backend.BackendStandIn
import backend.LiveStandIn
import java.util.concurrent.atomic.AtomicLong
import org.robolectric.shadows.ShadowAudioTrack
import testing.microphone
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
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.util.ReflectionHelpers
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import st.ipi.app.service.AssistantShortcutActivity
import st.ipi.app.reminders.ReminderReceiver
import st.ipi.app.service.WakeWordService
import testing.allowInternet
import testing.clickLabel
import testing.firstView
import testing.labels
import testing.semanticsNodes
import testing.typeText
import testing.withMusicSites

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
        // The factory of the activity's view models keeps the first application it is given (one a process on a device).
        ReflectionHelpers.setStaticField(ViewModelProvider.AndroidViewModelFactory::class.java, "_instance", null)
        // FileProvider keeps each authority's roots in a static cache, which would hold an earlier test's cache folder.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        // A debug build: MainActivity takes test_command only then.
        app.applicationInfo.flags = app.applicationInfo.flags or ApplicationInfo.FLAG_DEBUGGABLE
        // Spoken replies play as 2-second clips.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(2_000, 0) }
        allowInternet(app)
        runBlocking { app.settingsStore.edit { it.clear() } }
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

    private fun texts() = nodes().flatMap(::labels)

    private fun shows(text: String) = texts().any { it.contains(text) }

    /** Clicks the clickable node that shows [label] (itself or among its children). */
    private fun click(label: String) {
        clickLabel(nodes(), label)
        settle()
    }

    /** Types into the [index]th text field. */
    private fun type(index: Int, text: String) {
        typeText(nodes(), index, text)
        settle()
    }

    /** Clicks the first clickable node after the one that shows [label]: a row's button, the switch beside a title. */
    private fun clickAfter(label: String) {
        val all = nodes()
        all.drop(all.indexOfFirst { label in labels(it) }).first { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        settle()
    }

    /** Whether the intents [next] hands out, in turn, name [component]. */
    private fun among(component: Class<*>, next: () -> Intent?) = generateSequence(next).any { it.component?.className == component.name }

    private fun startedActivity(action: String) = generateSequence { shadowOf(app).nextStartedActivity }.first { it.action == action }

    private fun signIn() {
        type(0, "demo")
        type(1, "demo-pass")
        click("Войти")
        settle { shows("Напишите команду…") }
    }

    /** J1: without a session the login screen shows; a device code confirmed on the website (which names this device) signs in. */
    @Test
    fun deviceCodeLoginLeadsToTheAssistant() {
        launch()
        assertTrue(shows("Войти через сайт") && shows("Логин или email"))
        click("Войти через сайт")
        settle { texts().any { it.startsWith("Код: ") } }
        val code = texts().first { it.startsWith("Код: ") }.removePrefix("Код: ")
        // The website names the device that asks to sign in.
        val page = OkHttpClient().newCall(Request.Builder().url(backend.url + "/device?user_code=$code").build()).execute().use { it.body!!.string() }
        assertTrue(page, page.contains("«${android.os.Build.MANUFACTURER} ${android.os.Build.MODEL}»"))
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

    /** Signs in with the microphone allowed and speaking [speechMs]; the live socket is served. */
    private fun signInToTalk(speechMs: Int): LiveStandIn {
        val live = LiveStandIn.serve(backend)
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        microphone(speechMs)
        launch()
        signIn()
        return live
    }

    /** J20, J22, J23: the main screen starts the live dialog, its reply shows and plays, the mic mutes and unmutes, «Завершить» ends it. */
    @Test
    fun theLiveDialogRunsFromTheMainScreen() {
        val played = AtomicLong()
        val speaker = ShadowAudioTrack.OnAudioDataWrittenListener { _, data, _ -> played.addAndGet(data.size.toLong()) }
        ShadowAudioTrack.addAudioDataListener(speaker)
        val live = signInToTalk(1000)
        click("Живой диалог")
        settle { shows("Слышу вас: 1,0 с речи.") && played.get() > 0 }
        assertEquals("dialog", live.url!!.queryParameter("mode"))
        click("Выключить микрофон")
        settle { shows("Включить микрофон") }
        click("Включить микрофон")
        settle { shows("Выключить микрофон") }
        click("Завершить")
        settle { shows("Живой диалог") }
        ShadowAudioTrack.removeAudioDataListener(speaker)
    }

    /** J21: the translator starts the live session in translate mode and shows what was said and its translation. */
    @Test
    fun theTranslatorShowsTheLiveTranscript() {
        val live = signInToTalk(600)
        click("Синхронный перевод")
        click("Начать перевод")
        settle { shows("(речь 0,6 с)") && shows("[ru→en] (речь 0,6 с)") }
        assertEquals("translate", live.url!!.queryParameter("mode"))
        click("Завершить")
        settle { shows("Начать перевод") }
    }

    /** The system's permission dialog answered «Разрешить» for what the screen asked last. */
    private fun allowWhatWasAsked() {
        val asked = shadowOf(controller!!.get()).lastRequestedPermission
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        controller!!.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
        settle()
    }

    /** J10, J3: the first sign-in asks for the permissions; once allowed the dialog closes and the next start keeps the session. */
    @Test
    fun onboardingEndsOnceThePermissionsAreAllowed() {
        launch()
        signIn()
        settle { shows("Разрешения") }
        click("Разрешить и продолжить")
        allowWhatWasAsked()
        settle { !shows("Разрешения") }
        controller!!.pause().stop().destroy()
        launch()
        settle { shows("Напишите команду…") }
        assertFalse(shows("Разрешения"))
    }

    /** J14, J15: «позвони 112» asks to confirm; «Да» asks for the call permission, and once it is allowed the call goes out. */
    @Test
    fun aCallGoesOutOnceItsPermissionIsAllowed() {
        // Already allowed: what the start and the first sign-in ask for; not yet: the call.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.POST_NOTIFICATIONS)
        launch()
        signIn()
        type(0, "позвони 112")
        click("Отправить")
        settle { shows("Позвонить 112?") }
        click("Да")
        settle { shadowOf(controller!!.get()).lastRequestedPermission?.requestedPermissions?.contains(Manifest.permission.CALL_PHONE) == true }
        allowWhatWasAsked()
        val started = mutableListOf<Intent>()
        settle { started += generateSequence { shadowOf(app).nextStartedActivity }; started.any { it.action == Intent.ACTION_CALL } }
        assertEquals("112", started.single { it.action == Intent.ACTION_CALL }.data?.schemeSpecificPart)
        // The call is in the history's action log, which asks before it is cleared.
        click("История")
        click(texts().first { it.startsWith("Действия (") })
        click("Очистить")
        settle { shows("Это действие нельзя отменить.") }
    }

    /** Settings open again after the activity is made anew (the session restored, J3) and after the chat was opened and closed. */
    @Test
    fun settingsOpenAfterANewActivityAndAfterTheChat() {
        launch()
        signIn()
        controller!!.pause().stop().destroy()
        launch()
        settle { shows("Напишите команду…") }
        click("Настройки")
        settle { shows("Аккаунт") }
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        settle { !shows("Аккаунт") }
        type(0, "Привет")
        click("Отправить")
        click("Переписка")
        settle { shows("Вы сказали: «Привет»") }
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        click("Настройки")
        settle { shows("Аккаунт") }
    }

    /** J49, J50: a bot connected in settings shows there after the activity is made anew; «подключи телеграм» said in the live dialog opens them. */
    @Test
    fun connectedBotShowsInSettingsAfterANewStartAndByVoice() {
        val live = signInToTalk(800)
        click("Настройки")
        type(1, "123456789:AAbbCCddEEffGGhhIIjjKKllMMnnOOppQQ")
        click("Подключить бота")
        settle { shows("Бот @ipi_123456789_bot подключён. Теперь привяжи канал.") }
        controller!!.pause().stop().destroy()
        launch()
        click("Настройки")
        settle { shows("@ipi_123456789_bot") && shows("Отключить бота") }
        controller!!.get().onBackPressedDispatcher.onBackPressed()
        settle { !shows("Аккаунт") }
        backend.say("Подключи телеграм")
        click("Живой диалог")
        settle { live.received("tool_result").isNotEmpty() && shows("Аккаунт") && shows("@ipi_123456789_bot") }
    }

    /**
     * The test_command extra sends a message (J11 through CommandBus, its reply in the chat); tab 3 opens the calendar, back closes it.
     * J48: the reminder's notification opens MainActivity, which reminds now and schedules nothing new.
     */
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
        ReminderReceiver().showNotification(app, "r1", "полить цветы")
        while (shadowOf(app).nextStartedActivity != null) Unit
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single().contentIntent.send()
        controller!!.newIntent(shadowOf(app).nextStartedActivity)
        settle { shows("Напоминаю: полить цветы.") }
        assertEquals(1, runBlocking { ChatController(SessionPrefs(app)).fetchReminders() }.size)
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

    /** J9, J33, J8: with no credits left the chat says so and the credits row's «Пополнить» opens the agent page on its wallet panel. */
    @Test
    fun topUpOpensTheAgentPageOnItsWalletPanel() {
        launch()
        signIn()
        backend.setBalance(0.0)
        type(0, "Расскажи анекдот")
        click("Отправить")
        settle { shows("Кредиты закончились") }
        click("Переписка")
        settle { shows("Кредиты закончились. Нажми «Пополнить», чтобы продолжить.") }
        click("Пополнить")
        val page = agentPageSent("__ipiOpenPanel(\"wallet\")")
        assertTrue(shows("AI агент"))
        assertEquals("https://assistant.example/app/", page.lastLoadedUrl)
        click("Назад")
        settle { !shows("AI агент") }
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

    /** Lets the agent page that opened finish loading, as the WebView would, and waits until the app sends it [script]. */
    private fun agentPageSent(script: String): org.robolectric.shadows.ShadowWebView {
        settle { webView() != null }
        val web = webView()!!
        val page = shadowOf(web)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        settle { page.lastEvaluatedJavascript?.contains(script) == true }
        return page
    }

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

    /** J31: a result card's «Открыть» opens its link in the in-app browser; web links stay in it, other schemes go to the system; back closes it. */
    @Test
    fun resultOpensInTheInAppBrowser() {
        val link = showAgentResult()
        click("Открыть")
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
        settle { RadioPlayer.playerState.value == null && !shows("Открыть плеер") }
    }

    /** J12-J14: push-to-talk on the main screen's mic leaves no status behind when it hears noise; in the voice mode «позвони маме» asks to confirm, a spoken «не звони» cancels and «да» confirms. */
    @Test
    fun spokenCommandsReachTheAssistant() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // Each recording, in real time: 0.6 s of quiet, 1 s of loud voice, then quiet.
        microphone(1000, quietMs = 600, eachRecording = true)
        launch()
        signIn()
        backend.say("[шум]")
        click("Выключить микрофон")
        settle { !shows("Слушаю…") && !shows("Распознаю…") }

        backend.say("позвони маме")
        backend.say("не звони")
        backend.say("позвони маме")
        backend.say("да")
        val shortcut = Robolectric.buildActivity(
            AssistantShortcutActivity::class.java, Intent(app, AssistantShortcutActivity::class.java).putExtra("voice", true),
        ).setup().get()
        controller!!.newIntent(shadowOf(shortcut).nextStartedActivity)
        settle { shows("Позвонить маме?") }
        click("Переписка")
        settle { shows("позвони маме") && shows("Нужно разрешение, чтобы позвонить") && !shows("Позвонить маме?") }
        assertEquals(2, texts().count { it == "позвони маме" })
        assertEquals(1, texts().count { it.startsWith("Нужно разрешение, чтобы позвонить") })
    }

    /** J17: with no internet «будильник на 6 утра» is still done on the phone, and the chat says so. */
    @Test
    fun offlineCommandRunsWithoutInternet() {
        launch()
        signIn()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        type(0, "будильник на 6 утра")
        click("Отправить")
        settle { shows("Переписка") }
        click("Переписка")
        settle { shows("Интернета сейчас нет, но это я сделал. Поставил будильник на 06:00.") }
        assertEquals(6, startedActivity(AlarmClock.ACTION_SET_ALARM).getIntExtra(AlarmClock.EXTRA_HOUR, -1))
    }

    /** J19: the backend's device actions run: «таймер на 5 мин» sets a 300-second timer, «позвони <number>» asks to call it. */
    @Test
    fun deviceActionsFromTheChatRun() {
        launch()
        signIn()
        type(0, "таймер на 5 мин")
        click("Отправить")
        click("Переписка")
        settle { shows("Поставил таймер на 5 мин.") }
        assertEquals(300, startedActivity(AlarmClock.ACTION_SET_TIMER).getIntExtra(AlarmClock.EXTRA_LENGTH, -1))
        type(0, "позвони 89161234567")
        click("Отправить")
        settle { shows("Позвонить 89161234567?") }
    }

    /** J41: the switch «Слышать «IPI», когда приложение закрыто» starts the wake-word service; off stops it. */
    @Test
    fun backgroundWakeSwitchStartsAndStopsTheService() {
        launch()
        signIn()
        click("Настройки")
        clickAfter("Слышать «IPI», когда приложение закрыто")
        assertTrue(among(WakeWordService::class.java) { shadowOf(app).nextStartedService } && WakeWordService.listening)
        clickAfter("Слышать «IPI», когда приложение закрыто")
        assertTrue(among(WakeWordService::class.java) { shadowOf(app).nextStoppedService })
        assertFalse(WakeWordService.listening || runBlocking { SessionPrefs(app).isBgWakeEnabled() })
    }

    /** J42: with waking on «IPI» after a pause on, «IPI» heard while music plays opens the live dialog. */
    @Test
    fun wakeWordUnderMusicOpensTheLiveDialog() {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val recognizer = ComponentName("com.example.speech", "com.example.speech.Recognizer")
        shadowOf(app.packageManager).addServiceIfNotPresent(recognizer)
        shadowOf(app.packageManager).addIntentFilterForService(recognizer, IntentFilter(RecognitionService.SERVICE_INTERFACE))
        LiveStandIn.serve(backend)
        runBlocking { SessionPrefs(app).setWakeWordEnabled(true) }
        launch()
        signIn()
        val vm = ViewModelProvider(controller!!.get())[AgentViewModel::class.java]
        assertTrue(vm.stateFlow.value.wakeWordEnabled)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(600_000, 0) }
        RadioPlayer.play(app, listOf(Track("Первая", "Группа", Uri.parse("https://radio.example/1"), false, emptyMap())), 0)
        settle { ShadowSpeechRecognizer.getLatestSpeechRecognizer() != null }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnPartialResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("ай пи ай"))
        })
        settle { vm.stateFlow.value.run { liveActive && liveMode == LiveMode.DIALOG } }
        RadioPlayer.stop()
    }

    /** J45, J46: a reminder set in the chat gets its alarm at once; «Убрать» on a calendar row deletes that reminder and its alarm. */
    @Test
    fun chatRemindersGetAlarmsAndTheirRowDeletesThem() {
        launch()
        signIn()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        listOf("Напомни через 10 минут полить цветы", "Напомни через 2 часа позвонить маме").forEachIndexed { i, text ->
            controller!!.newIntent(Intent(app, MainActivity::class.java).putExtra("test_command", text))
            settle { alarms.scheduledAlarms.size == i + 1 && texts().count { it.startsWith("Напомню:") } == i + 1 }
        }
        click("Календарь")
        settle { "позвонить маме" in texts() }
        clickAfter("позвонить маме")
        settle { "позвонить маме" !in texts() && alarms.scheduledAlarms.size == 1 }
        assertTrue("полить цветы" in texts())
        assertEquals(listOf("полить цветы"), runBlocking { ChatController(SessionPrefs(app)).fetchReminders() }.map { it.text })
        assertEquals("полить цветы", shadowOf(alarms.scheduledAlarms.single().operation).savedIntent.getStringExtra(ReminderReceiver.TITLE))
    }

    /** J53: «включи радио джаз» in the chat plays a station found through radio-browser. */
    @Test
    fun radioAskedInTheChatPlaysAStation() {
        withMusicSites {
            launch()
            signIn()
            type(0, "включи радио джаз")
            click("Отправить")
            settle { RadioPlayer.playerState.value?.playing == true }
            assertEquals("Джаз FM 1", RadioPlayer.playerState.value!!.track.title)
        }
    }

    /** J32, J34, J35: asked in the chat, the agent page gets the task; the result it reports shows as a card and in the history. */
    @Test
    fun chatTaskForTheAgentEndsAsACardAndInTheHistory() {
        launch()
        signIn()
        type(0, "Поручи агенту собери подборку")
        click("Отправить")
        val page = agentPageSent("var t=\"собери подборку\",np=true;if(window.__ipiAgentTask){window.__ipiAgentTask(t,np)")
        // The page's script reports its result page through the bridge.
        (page.getJavascriptInterface("IpiNative") as AgentBridge).agentResult("""{"ok":true,"task":"собери подборку","items":[{"url":"${backend.url}/app/result?task=1","kind":"link","title":"Подборка готова"}]}""")
        click("Назад")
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
        agentPageSent("__ipiOpenPanel(\"voicestudio\")")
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
