/*
 * Draws the full-screen sheets laid over the assistant screen and the rows shown inside them, with
 * every colour read from ActionIcons. Most sheets go through Sheet, which stacks SheetHeader over
 * a column holding the caller's content. Dialog and menu flags live in remembered
 * MutableState<Any?> holders; the same holder goes to the dialog and to the blocks or action
 * objects that can change it. The two web sheets keep their WebView in a state holder, so the back
 * handler and the launched effects can reach it once the AndroidView factory has run. Data comes
 * in from AppState or UiState, and taps go out as view-model calls or small action objects.
 */
package app.assistant

import android.net.Uri
import android.webkit.PermissionRequest as WebPermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import app.auth.EntryItem
import app.auth.ReminderDto
import app.tts.LiveMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// The sheets over the assistant screen (settings, history, calendar, translator, the agent's web
// app) and the pieces they list. Their sections, rows and buttons are lowered composable blocks;
// these place them.

internal fun color(value: Long) = Color(value.toULong())

/**
 * These getters read ActionIcons again on every access instead of caching a Color. They go through
 * color(), which hands the Long to Color's ULong constructor as its packed value.
 */
internal val Background get() = color(ActionIcons.backgroundColor)
internal val SurfaceColor get() = color(ActionIcons.surfaceColor)
internal val TextPrimary get() = color(ActionIcons.textColor)
internal val TextMuted get() = color(ActionIcons.mutedColor)
internal val Accent get() = color(ActionIcons.accentColor)

/** A lowered suspend block (a coroutine lambda) as LaunchedEffect's block. */
@Suppress("UNCHECKED_CAST")
internal fun job(block: Any) = block as suspend CoroutineScope.() -> Unit

/** A sheet's title row: back arrow (closes it) and title. */
@Composable
internal fun SheetHeader(title: String, onClose: () -> Any?) {
    Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // onClose returns Any?, so it is wrapped here and its result is dropped; onClick wants ()
        // -> Unit.
        IconButton(onClick = { onClose() }) { lowered(ScreenComposables.BackButtonAction) }
        Text(title, color = TextPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
    }
}

/** A sheet: the whole screen on the background colour, its content in a column. */
@Composable
internal fun Sheet(title: String, onClose: () -> Any?, scrolls: Boolean = true, content: @Composable ColumnScope.() -> Unit) {
    Surface(Modifier.fillMaxSize(), color = Background) {
        // Only scrolling sheets get verticalScroll. HistorySheet passes scrolls = false because it
        // holds a LazyColumn, and a lazy list cannot be measured inside an unbounded vertical
        // scroll.
        Column(if (scrolls) Modifier.fillMaxSize().verticalScroll(rememberScrollState()) else Modifier.fillMaxSize()) {
            // The header sits inside the column, so when scrolls is true it scrolls away with the
            // content.
            SheetHeader(title, onClose)
            content()
        }
    }
}

/** A titled block of the settings sheet; its body draws with the column scope as receiver. */
@Composable
internal fun SettingsSection(title: String, body: Any) {
    Surface(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), RoundedCornerShape(12.dp), color = SurfaceColor) {
        Column(Modifier.padding(14.dp)) {
            Text(title, color = Accent, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(8.dp))
            // body is an untyped lowered block, drawn under the title inside this padded column.
            lowered(body)
        }
    }
}

/** Settings: account and balance, voice, reminders, memory, system, Telegram, documents, cache. */
@Composable
internal fun SettingsSheet(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) {
    // Each flag is a MutableState<Any?>, so readers compare with == true or == 2 instead of
    // reading a Boolean. Any other value counts as closed.
    val context = LocalContext.current
    // When this turns true, the logout ConfirmDialog at the end of this function opens. Cancel and
    // dismissing set it back to false.
    val logout = remember { mutableStateOf<Any?>(false) }
    val clearMemory = remember { mutableStateOf<Any?>(false) }
    // Starts at 0. The label below switches to «Кэш очищен» only when the value is exactly 2.
    val cache = remember { mutableStateOf<Any?>(0) }
    // The dialogs are composed after this Sheet, outside it, so they appear over the whole screen
    // and not inside the scrolling column.
    Sheet("Настройки", onClose) {
        // BalanceSection receives the logout flag. The confirm dialog further down opens once that
        // flag is true.
        SettingsSection("Аккаунт", BalanceSection(state, viewModel, logout))
        SettingsSection("Голос", VoiceSection(viewModel, state))
        SettingsSection("Напоминания", VoiceSection(state, viewModel))
        // The memory block receives clearMemory, the same flag that opens the clear-memory dialog
        // below.
        SettingsSection("Память", SettingsSectionContent(1, state, clearMemory))
        SettingsSection("Система", SettingsSectionContent(0, context, context as? b.j_2))
        // TelegramSection builds its own card with SettingsSection's padding, shape and colour,
        // because its title row also carries a help button.
        TelegramSection(state, viewModel)
        // When state.legalPrompt is null, a fixed LegalPrompt built here is used, so both link
        // buttons below always have something to open.
        val links = state.legalPrompt ?: LegalPrompt("", "https://api.example/legal/", "", "https://api.example/legal/")
        Row(Modifier.padding(horizontal = 12.dp)) {
            // Both buttons get the same links object and context. Only LinkOpener's index argument
            // differs between them.
            TextButton(onClick = { LinkOpener(context, links, 0).b() }) { lowered(ButtonComposables.publicOffer, this) }
            TextButton(onClick = { LinkOpener(context, links, 1).b() }) { lowered(ButtonComposables.privacyPolicy, this) }
        }
        Row(Modifier.padding(horizontal = 24.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) lets the label take the free width and pushes the clear button to the
            // row's end.
            Text(if (cache.value == 2) "Кэш очищен" else "Кэш", color = TextMuted, fontSize = 13.sp, modifier = Modifier.weight(1f))
            // The cache holder is passed along with the view model, and the label above reads that
            // same holder.
            TextButton(onClick = { ViewModelAction(viewModel, cache, 9).b() }) { lowered(ButtonComposables.clearCache, this) }
        }
        Spacer(Modifier.height(24.dp))
    }
    // ConfirmDialog resets the flag only on cancel or dismiss. The confirm block,
    // DialogButtonContent, is given the flag as well.
    if (logout.value == true) {
        ConfirmDialog(logout, ActionButtonLambda.logoutTitle, ActionButtonLambda.logoutWarningText, DialogButtonContent(viewModel, logout, 1), ButtonComposables.cancelSecond)
    }
    if (clearMemory.value == true) {
        ConfirmDialog(clearMemory, ScreenComposables.ClearMemoryPrompt, ScreenComposables.IpiMemoryNotice, DialogButtonContent(viewModel, clearMemory, 2), ButtonComposables.cancelThird)
    }
}

/** A question with its confirm button (lowered blocks); cancel and dismissing set [open] back to false. */
@Composable
internal fun ConfirmDialog(open: MutableState<Any?>, title: Any, text: Any, confirm: Any, cancel: Any) {
    // Only onDismissRequest and the cancel button set open back to false here. confirm is whatever
    // block the caller passed, so it must close the dialog itself if it should.
    AlertDialog(
        onDismissRequest = { open.value = false },
        title = { lowered(title) },
        text = { lowered(text) },
        confirmButton = { lowered(confirm) },
        dismissButton = { TextButton(onClick = { open.value = false }) { lowered(cancel, this) } },
        containerColor = SurfaceColor,
    )
}

/** The Telegram bot: its state, the token field, connect or change, disconnect, and how-to. */
@Composable
private fun TelegramSection(state: AppState, viewModel: AssistantViewModel) {
    // The field below reads token.value as String, so only strings may ever be stored in this
    // holder.
    val token = remember { mutableStateOf<Any?>("") }
    var help by remember { mutableStateOf(false) }
    // A null telegram state counts as not connected, the same as connected == false.
    val connected = state.telegram?.connected == true
    // The bot's state is read from the server each time the sheet opens.
    LaunchedEffect(Unit) { viewModel.startTelegramLink() }
    Surface(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 6.dp), RoundedCornerShape(12.dp), color = SurfaceColor) {
        Column(Modifier.padding(14.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("Telegram", color = Accent, fontSize = 13.sp, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                IconButton(onClick = { help = true }) { lowered(ScreenComposables.HowToConnectAction) }
            }
            // takeIf yields null when not connected, so the bot line is skipped. For a bot "x"
            // with channel "y" it shows "@x → y"; without a channel it shows just "@x".
            state.telegram?.takeIf { connected }?.let { bot ->
                Text("@" + bot.botUsername + (bot.channelTitle?.let { " → $it" } ?: ""), color = TextPrimary, fontSize = 14.sp)
            }
            (state.telegramError ?: state.telegramNotice)?.let { Text(it, color = TextMuted, fontSize = 12.sp) }
            // The label block receives connected, so the field's label can differ between first
            // connection and changing the bot.
            OutlinedTextField(
                value = token.value as String,
                onValueChange = { token.value = it },
                label = { lowered(ActionLabelContent(1, connected)) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The button is disabled while telegramBusy is true, so no second connect can
                // start from here during a request. ViewModelAction receives the token holder.
                Button(onClick = { ViewModelAction(viewModel, token, 7).b() }, enabled = !state.telegramBusy) {
                    lowered(ConnectButtonLabel(state, connected), this)
                }
                // The disconnect button exists only while a bot is connected.
                if (connected) {
                    TextButton(onClick = { CallbackFactory(viewModel, 12).b() }) { lowered(ButtonComposables.disableBot, this) }
                }
            }
        }
    }
    // The help dialog has a single button; both it and dismissing set help back to false.
    if (help) {
        AlertDialog(
            onDismissRequest = { help = false },
            title = { lowered(ActionButtonLambda.channelInfoTitle) },
            text = { lowered(ScreenComposables.TelegramSetupHint) },
            confirmButton = { TextButton(onClick = { help = false }) { lowered(ButtonComposables.understood, this) } },
            containerColor = SurfaceColor,
        )
    }
}

/** History: the generated items and the action log, each with its «Очистить …?». */
@Composable
internal fun HistorySheet(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) {
    // 0 selects the generated items and 1 the action log. TabRow casts this to Int, so it must
    // only ever hold an Int.
    val tab = remember { mutableStateOf<Any?>(0) }
    val confirm = remember { mutableStateOf<Any?>(false) }
    // This cast throws ClassCastException unless the caller passes an AgentViewModel.
    val vm = viewModel as AgentViewModel
    val generated = tab.value == 0
    // empty is worked out for the current tab only. It disables the clear button, feeds its label
    // and chooses the hint branch below.
    val empty = if (generated) state.genHistory.isEmpty() else state.actionLog.isEmpty()
    // scrolls = false because a LazyColumn fills the sheet below.
    Sheet("История", onClose, scrolls = false) {
        TabRow(selectedTabIndex = tab.value as Int, containerColor = Background, contentColor = TextPrimary) {
            Tab(selected = generated, onClick = { tab.value = 0 }) { Box(Modifier.padding(12.dp)) { lowered(PanelContent(state, 0)) } }
            Tab(selected = !generated, onClick = { tab.value = 1 }) { Box(Modifier.padding(12.dp)) { lowered(PanelContent(state, 1)) } }
        }
        Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Spacer(Modifier.weight(1f))
            // The clear button is handed the confirm flag, and the dialog below opens while that
            // flag is true. An empty list disables the button.
            TextButton(onClick = { FlagAction(confirm, 1).b() }, enabled = !empty) { lowered(ClearButton(empty), this) }
        }
        // Exactly one branch is shown: a hint for an empty list, the generated items for tab 0, or
        // the action log otherwise.
        if (empty) {
            EmptyHint(if (generated) "Здесь появятся картинки, файлы и ссылки, которые сделал IPI." else "Здесь появятся действия IPI на телефоне.")
        } else if (generated) {
            // The builder holds the list's items; invoke(this) runs it with the LazyColumn's
            // LazyListScope as receiver.
            val content = ListContentBuilder(state, vm, 0)
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) { content.invoke(this) }
        } else {
            val content = ActionLogListBuilder(state, 1)
            LazyColumn(Modifier.fillMaxSize().padding(horizontal = 12.dp)) { content.invoke(this) }
        }
    }
    // The title names the current tab's list. ResultsSection receives tab, so the confirm block
    // can tell which list the dialog is about.
    if (confirm.value == true) {
        AlertDialog(
            onDismissRequest = { confirm.value = false },
            title = { lowered(LabelContent(if (generated) "историю генераций" else "журнал действий", 0)) },
            text = { lowered(ScreenComposables.ActionNotUndoneNotice) },
            confirmButton = { lowered(ResultsSection(tab, vm, confirm)) },
            dismissButton = { TextButton(onClick = { confirm.value = false }) { lowered(ButtonComposables.cancelPrompt, this) } },
            containerColor = SurfaceColor,
        )
    }
}

/** A generated item of the history: its card (ChatHeader) with preview, open, download, copy. */
@Composable
fun HistoryCard(entry: EntryItem, viewModel: AgentViewModel) {
    Surface(Modifier.fillMaxWidth().padding(vertical = 4.dp), RoundedCornerShape(12.dp), color = ActionIcons.cardBackground) {
        // Two flags go to ChatHeader: is-image and is-file. Any other kind, such as "link", passes
        // false for both.
        lowered(ChatHeader(entry.kind == "image", entry, viewModel, entry.kind == "file"))
    }
}

/** The calendar: what the server has scheduled (reminders, posts, device actions). */
@Composable
internal fun CalendarSheet(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) {
    // Shared with the list block and remembered across recompositions, so a marked row keeps its
    // mark until the sheet leaves composition.
    val done = remember { mutableStateMapOf<String, Boolean>() }
    // Runs once each time the sheet enters composition, so the list is reloaded from the server on
    // every opening.
    LaunchedEffect(Unit) { viewModel.refreshCalendar() }
    // The cast is unchecked, so a wrong element type only fails later, where an element is used as
    // a ReminderDto.
    @Suppress("UNCHECKED_CAST")
    val reminders = state.reminders as List<ReminderDto>
    Sheet("Календарь", onClose) {
        // The hint and the animated list depend on opposite conditions, so at most one of them
        // shows. The list animates in when reminders arrive after the refresh.
        if (reminders.isEmpty()) EmptyHint("Пока ничего не запланировано.")
        AnimatedVisibility(reminders.isNotEmpty(), Modifier.padding(horizontal = 12.dp)) {
            lowered(BalanceSection(reminders, done, viewModel), this)
        }
    }
}

/** A calendar row; its dismiss deletes the reminder on the server, then the list reloads. */
@Composable
internal fun ReminderRow(reminder: ReminderDto, done: Boolean, viewModel: AssistantViewModel) {
    // Keyed on reminder.id, so a row that now shows another reminder starts with a fresh false
    // flag and does not inherit a dismissal.
    val dismissed = remember(reminder.id) { mutableStateOf<Any?>(false) }
    // The effect restarts whenever dismissed changes but deletes only when it is true. Nothing
    // here sets it back to false afterwards.
    LaunchedEffect(dismissed.value) {
        if (dismissed.value == true) DeleteReminderTask(viewModel, reminder.id).run()
    }
    // Visibility is always true. The row is drawn as done when the shared map says so or once it
    // has been dismissed here.
    AnimatedVisibility(true) { lowered(AnimatedStatusContent(reminder, done || dismissed.value == true, dismissed), this) }
}

/** The simultaneous translator: the language pair (menus, swap) and the live texts. */
@Composable
internal fun TranslatorSheet(state: AppState, viewModel: AssistantViewModel, onClose: () -> Any?) {
    // Each language menu has its own open flag, so the two dropdowns open and close independently.
    val fromOpen = remember { mutableStateOf<Any?>(false) }
    val toOpen = remember { mutableStateOf<Any?>(false) }
    val names = LambdaMapper(10)
    // Only an active live session in TRANSLATE mode counts. An active session in another live mode
    // shows the start controls.
    val translating = state.liveActive && state.liveMode == LiveMode.TRANSLATE
    // The start controls write LiveMode.TRANSLATE into this composition local. That write is how
    // this sheet asks for translation; it calls no start method itself.
    val target = LocalLiveTarget.current
    Sheet("Синхронный перевод", onClose) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier.weight(1f)) {
                OutlinedButton(onClick = { fromOpen.value = true }, Modifier.fillMaxWidth()) { lowered(OutlinedButtonLabel(names, state, 0), this) }
                // The source and target menus use the same block with their own open flag, told
                // apart only by the last argument.
                DropdownMenu(fromOpen.value == true, { fromOpen.value = false }) { lowered(BalanceSection(viewModel, state, fromOpen, 1), this) }
            }
            IconButton(onClick = { CameraScreenAction(viewModel, state).b() }) { lowered(ActionButtonLambda.swapIcon) }
            Box(Modifier.weight(1f)) {
                OutlinedButton(onClick = { toOpen.value = true }, Modifier.fillMaxWidth()) { lowered(OutlinedButtonLabel(names, state, 1), this) }
                DropdownMenu(toOpen.value == true, { toOpen.value = false }) { lowered(BalanceSection(viewModel, state, toOpen, 2), this) }
            }
        }
        Row(Modifier.padding(horizontal = 12.dp), verticalAlignment = Alignment.CenterVertically) {
            // The stop button also shows while connecting, so a pending connection can be stopped
            // with stopAll.
            if (translating || state.liveConnecting) {
                IconButton(onClick = { viewModel.stopAll() }) { lowered(ScreenComposables.FinishAction) }
                Text(if (state.liveConnecting) "Подключаюсь…" else "Перевожу", color = TextMuted)
            } else {
                IconButton(onClick = { target.value = LiveMode.TRANSLATE }) { lowered(ScreenComposables.SyncTranslationHint) }
                Text("Начать перевод", color = TextPrimary, modifier = Modifier.clickable { target.value = LiveMode.TRANSLATE })
            }
        }
        // The live texts show only once translating. While only connecting they stay hidden.
        if (translating) {
            Text(state.liveUserText, color = TextMuted, fontSize = 15.sp, modifier = Modifier.padding(16.dp))
            lowered(PanelContent(state, 2))
        }
        // An error shows whether or not a session is running.
        state.liveError?.let { Text(it, color = color(ActionIcons.accentColor2), modifier = Modifier.padding(16.dp)) }
    }
}

/** The AI agent's web app (assistant.example/app/) in a WebView, signed in with the app's session. */
@Composable
internal fun AgentSheet(state: UiState, viewModel: AgentViewModel, enabled: Boolean, onClose: () -> Any?) {
    val webView = remember { mutableStateOf<Any?>(null) }
    val pendingPermission = remember { mutableStateOf<Any?>(null) }
    val pendingFiles = remember { mutableStateOf<Any?>(null) }
    val loaded = remember { mutableStateOf<Any?>(false) }
    // remember has no keys, so a later change to enabled does not update this holder; the first
    // value is kept.
    val ready = remember { mutableStateOf<Any?>(enabled) }
    // auth stays null until awaitResult returns, and until then the WebView is not created.
    val auth by produceState<WebAuth?>(null) { value = viewModel.awaitResult() }
    // The answer goes to the web request parked in pendingPermission: granted grants all the
    // resources it asked for, refused denies it. The request is then cleared.
    val permissions = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        (pendingPermission.value as? WebPermissionRequest)?.let { if (granted) it.grant(it.resources) else it.deny() }
        pendingPermission.value = null
    }
    // The pending file callback is always answered, with an empty array when parseResult gives
    // null (for example on cancel), and then cleared.
    val files = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        @Suppress("UNCHECKED_CAST")
        (pendingFiles.value as? ValueCallback<Array<Uri>>)?.onReceiveValue(
            WebChromeClient.FileChooserParams.parseResult(result.resultCode, result.data) ?: emptyArray(),
        )
        pendingFiles.value = null
    }
    // The back action receives the WebView holder and a close callback.
    val back = WebBackAction(T2.a_2 { onClose() }, webView, 0)
    // BackHandler catches the system back gesture and sends it through the same action as the
    // header's back arrow.
    BackHandler { back.b() }
    // Both effects restart when their request or loaded changes. A request made before the page
    // finished loading therefore gets another run once loaded turns true. job casts the lowered
    // block so it can run in the effect's scope.
    LaunchedEffect(state.agentPanelRequest, loaded.value) { job(OpenPanelJsEffect(state, viewModel, loaded, webView, null))(this) }
    LaunchedEffect(state.agentPendingTask, loaded.value) { job(AgentTaskJsEffect(state, viewModel, loaded, webView, null))(this) }
    Surface(Modifier.fillMaxSize(), color = Background) {
        Column(Modifier.fillMaxSize()) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { back.b() }) { lowered(ActionButtonLambda.backIcon) }
                Text("AI агент", color = TextPrimary, fontSize = 18.sp, modifier = Modifier.weight(1f))
                // This button calls onClose directly and skips the back action.
                IconButton(onClick = { onClose() }) { lowered(ScreenComposables.BackToStartAction) }
            }
            // The bar shows until the page reports loaded as true.
            if (loaded.value != true) LinearProgressIndicator(Modifier.fillMaxWidth())
            // auth is a delegated property and cannot be smart-cast, so it is copied into a local
            // val first.
            val session = auth
            if (session != null && ready.value == true) {
                // The factory runs once per AndroidView. WebViewFactory receives every holder and
                // launcher so the page's permission and file requests reach the launchers above.
                AndroidView(
                    factory = { context ->
                        WebViewFactory(session, permissions, pendingPermission, pendingFiles, files, loaded, viewModel, webView).j(context) as WebView
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/** The in-app browser: the page at browserUrl; other schemes leave the app (WebLinkClient), downloads go to DownloadHelper. */
@Composable
internal fun BrowserSheet(url: String, viewModel: AssistantViewModel) {
    // Keyed on url, so a new address gets a fresh holder.
    val webView = remember(url) { mutableStateOf<Any?>(null) }
    // This back action gets closeBrowser as its close callback and the holder filled in by the
    // factory below.
    val back = WebBackAction(T2.a_2 { viewModel.closeBrowser() }, webView, 1)
    BackHandler { back.b() }
    Surface(Modifier.fillMaxSize(), color = Background) {
        Column(Modifier.fillMaxSize()) {
            // The title is the URL's host. When parsing finds none, as with "about:blank", the
            // whole url string is shown.
            SheetHeader(Uri.parse(url).host ?: url) { viewModel.closeBrowser() }
            // An AndroidView factory runs only once, so key(url) makes a new node, and with it a
            // new WebView, whenever url changes.
            key(url) {
                AndroidView(
                    factory = { context ->
                        WebView(context).apply {
                            // JavaScript and DOM storage are both turned on for pages opened here.
                            settings.javaScriptEnabled = true
                            settings.domStorageEnabled = true
                            webViewClient = WebLinkClient(context)
                            setDownloadListener(DownloadStartListener(context))
                            loadUrl(url)
                            // The WebView is stored so the back action can reach it.
                            webView.value = this
                        }
                    },
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }
    }
}

/** The chat transcript «Переписка» (ChatContent) in a scrolling panel that follows new messages. */
@Composable
internal fun MessageList(messages: List<*>, typing: Boolean, onCopy: T2.c_2, onSpeak: T2.c_2, onClose: T2.a_2?, modifier: Modifier) {
    val scroll = rememberScrollState()
    // Keyed on the message count and the last message's content, so the panel scrolls to the
    // bottom for a new message and again whenever the last message's text changes.
    LaunchedEffect(messages.size, (messages.lastOrNull() as? ChatMessage)?.content) { scroll.animateScrollTo(scroll.maxValue) }
    // This is the same colour as Background, read straight from ActionIcons.
    Surface(modifier, RoundedCornerShape(16.dp), color = color(ActionIcons.backgroundColor)) {
        lowered(ChatContent(onClose, scroll, messages, typing, onCopy, onSpeak))
    }
}

/** A result card of the agent: its title opens it; download, copy and remove (ResultCardAction). */
@Composable
internal fun ResultCard(result: AgentResult, index: Int, viewModel: AssistantViewModel) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), verticalAlignment = Alignment.CenterVertically) {
        // A blank title falls back to the result's url.
        Text(
            result.title.ifBlank { result.url },
            color = TextPrimary,
            fontSize = 14.sp,
            maxLines = 2,
            modifier = Modifier.weight(1f).clickable { ResultCardAction(viewModel, index, 1).invoke() }.padding(vertical = 6.dp),
        )
        IconButton(onClick = { ResultCardAction(viewModel, index, 2).invoke() }, Modifier.size(36.dp)) { lowered(ScreenComposables.OpenAction) }
        IconButton(onClick = { ResultCardAction(viewModel, index, 4).invoke() }, Modifier.size(36.dp)) { lowered(ScreenComposables.DownloadAction) }
        IconButton(onClick = { ResultCardAction(viewModel, index, 5).invoke() }, Modifier.size(36.dp)) { lowered(ActionButtonLambda.copyIcon) }
        IconButton(onClick = { ResultCardAction(viewModel, index, 0).invoke() }, Modifier.size(36.dp)) { lowered(ScreenComposables.RemoveAction) }
    }
}

/** A muted line where a list is empty. */
@Composable
internal fun EmptyHint(text: String) {
    // Full width with 24dp padding, so the hint sits as a block where the list would be.
    Text(text, color = TextMuted, fontSize = 13.sp, modifier = Modifier.fillMaxWidth().padding(24.dp))
}
