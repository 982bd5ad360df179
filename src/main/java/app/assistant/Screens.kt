/*
 * Finds the view model of the hosting activity, keeps the open sheets in one remembered Layers
 * object, and turns state changes into jobs. Each LaunchedEffect is keyed on one of these: a
 * navigation request, an agent request, a pending permission, the live target or the command tick.
 * It runs its job in its own scope, so a new key cancels the running job. CommandBus values are
 * used only after sign-in and are cleared before they act. The live mode chosen in the input row
 * reaches MainScreen through LocalLiveTarget, and MainScreen hands it to AgentSyncJob. Three
 * permission launchers serve the microphone, a tool's pending request and onboarding.
 */
package app.assistant

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewModelScope
import app.animation.AnimationHolder
import app.player.RadioPlayer
import app.player.PlayerComposables
import app.tts.LiveMode
import app.visibility.VisibilityTracker
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The root of the UI (MainActivity's content): the login screen without a session, else the
// assistant screen with its sheets and dialogs. Sheets are layers, opened by the screen's buttons,
// the `tab` extra (CommandBus) and the view model's navigation requests (BackNavigationJob); back
// closes the top one.

/** The view model of the activity the screen runs in (the one the app creates). */
@Composable
internal fun activityViewModel(): AssistantViewModel {
    // The lookup is remembered per context, so recompositions reuse it. ViewModelProvider returns
    // the instance already in the activity's ViewModelStore for AgentViewModel's class, or creates
    // one, so every caller in the same activity gets the same object.
    val context = LocalContext.current
    return remember(context) { ViewModelProvider(context.activity())[AgentViewModel::class.java] }
}

/**
 * Unwraps ContextWrapper layers until it reaches a ComponentActivity; tailrec turns the recursion
 * into a loop. A context that is neither fails the cast with ClassCastException.
 */
private tailrec fun Context.activity(): ComponentActivity =
    this as? ComponentActivity ?: (this as ContextWrapper).baseContext.activity()

/** The screen's layers: which sheets are open (the holders BackNavigationJob moves). */
internal class Layers {
    // Each flag holds a Boolean in a MutableState<Any?> and is read with == true, so any value
    // other than true counts as closed. Writing a flag recomposes whatever reads it.
    val translator = mutableStateOf<Any?>(false)
    val settings = mutableStateOf<Any?>(false)
    val agent = mutableStateOf<Any?>(false)
    val settingsOpened = mutableStateOf<Any?>(false)
    val calendar = mutableStateOf<Any?>(false)
    val history = mutableStateOf<Any?>(false)
    val chat = mutableStateOf<Any?>(false)
    /** The live session's chosen mode (none: null); AgentSyncJob brings the session in line with it. */
    val liveTarget = mutableStateOf<LiveMode?>(null)
    // Starts true, unlike the sheet flags, and is handed to AgentSyncJob together with liveTarget.
    val liveSync = mutableStateOf<Any?>(true)

    // Closes the six sheet layers only; settingsOpened, liveTarget and liveSync keep their values,
    // so a chosen live mode survives a tab switch.
    fun closeAll() = listOf(translator, settings, agent, calendar, history, chat).forEach { it.value = false }
}

/** The screen's chosen live mode, for the controls that start and end the live session. */
internal val LocalLiveTarget = staticCompositionLocalOf { mutableStateOf<LiveMode?>(null) }

/** The `tab` extra's numbers: 0 the assistant, then the chat, history, calendar, settings and translator. */
internal fun openTab(tab: Int, layers: Layers, viewModel: AssistantViewModel) {
    // Everything is closed first: tab 2 closes every layer, then sets history to true. Tab 0 and
    // any number outside 1 to 5 leave all layers closed, which shows the bare assistant.
    layers.closeAll()
    when (tab) {
        1 -> layers.chat.value = true
        2 -> layers.history.value = true
        // Calendar, settings and translator are opened through a view model navigation request
        // rather than their flags; RootScreen's navRequest effect then reacts to it.
        3 -> viewModel.setScreen(NavRequest.OPEN_CALENDAR)
        4 -> viewModel.setScreen(NavRequest.OPEN_SETTINGS)
        5 -> viewModel.setScreen(NavRequest.OPEN_TRANSLATOR)
    }
}

@Composable
internal fun RootScreen(viewModel: AssistantViewModel) {
    // The screen needs AgentViewModel's members, so any other AssistantViewModel fails this cast.
    val vm = viewModel as AgentViewModel
    // collectAsState subscribes this composition to stateFlow, so every new AppState recomposes
    // RootScreen and everything it hands state to.
    val holder = vm.stateFlow.collectAsState()
    // The same holder goes to the jobs as a MutableState<Any?>, while state is the AppState read
    // in this composition.
    @Suppress("UNCHECKED_CAST")
    val stateHolder = holder as MutableState<Any?>
    val state = holder.value as AppState
    // Remembered so the open sheets survive recomposition for as long as RootScreen stays
    // composed.
    val layers = remember { Layers() }
    // Keyed on vm, so it runs once on first composition and again only if the view model changes.
    LaunchedEffect(vm) { CallbackFactory(vm, 1).b() }
    // The activity's lifecycle drives the hourly version check and the app's visibility flag.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle: when the lifecycle changes or the screen leaves, onDispose removes
    // both observers, so none is registered twice or outlives the screen.
    DisposableEffect(lifecycle) {
        val observers = listOf(ResumeObserver(0, vm), ResumeObserver(1, VisibilityTracker))
        observers.forEach(lifecycle::addObserver)
        onDispose { observers.forEach(lifecycle::removeObserver) }
    }
    // A new navRequest cancels the running BackNavigationJob and starts another in this effect's
    // scope. It receives every sheet holder except chat, plus settingsOpened.
    LaunchedEffect(state.navRequest) {
        job(BackNavigationJob(vm, stateHolder, layers.translator, layers.settings, layers.agent, layers.settingsOpened, layers.calendar, layers.history, null))(this)
    }
    // The same pattern for agentOpenRequest, with only the agent layer to move.
    LaunchedEffect(state.agentOpenRequest) { job(AgentOpenJob(vm, stateHolder, layers.agent, null))(this) }
    // settingsOpened works as a one-shot signal. Once something sets it to true, this effect puts
    // it back to false and calls fetchStatus. The reset relaunches the effect on false, which does
    // nothing, and lets the next true fire again.
    LaunchedEffect(layers.settingsOpened.value) {
        if (layers.settingsOpened.value == true) {
            layers.settingsOpened.value = false
            vm.fetchStatus()
        }
    }
    // Reading intValue during composition subscribes to the counter, so each increment relaunches
    // the effect below, even when the command values look the same.
    val tick = CommandBus.commandCounter.intValue
    // Keyed on loggedIn as well: before sign-in the effect returns without touching CommandBus, so
    // a tab or command that arrived early waits and is handled once loggedIn turns true.
    LaunchedEffect(tick, state.loggedIn) {
        if (!state.loggedIn) return@LaunchedEffect
        (CommandBus.pendingTab.value as Int?)?.let { tab ->
            CommandBus.pendingTab.value = null
            openTab(tab, layers, vm)
        }
        (CommandBus.commandText.value as String?)?.let { text ->
            CommandBus.commandText.value = null
            // A command opens the chat first, then goes to processInput with the current
            // voiceDialog flag.
            layers.chat.value = true
            vm.processInput(text, state.voiceDialog)
        }
        // ready is a plain field, not state, so it is checked only when tick or loggedIn
        // relaunches the effect; it is cleared before onWakeDetected.
        if (CommandBus.ready) {
            CommandBus.ready = false
            vm.onWakeDetected()
        }
    }
    Box(Modifier.fillMaxSize().background(Background)) {
        if (!state.loggedIn) {
            LoginScreen(state, vm)
        } else {
            // Providing layers.liveTarget lets AssistantControlsBody write the very state that
            // MainScreen's live-target effect watches, without passing it through each composable.
            CompositionLocalProvider(LocalLiveTarget provides layers.liveTarget) { MainScreen(state, vm, stateHolder, layers) }
        }
    }
}

/** Sign-in: on the website with a device code, or with login and password. */
@Composable
internal fun LoginScreen(state: AppState, viewModel: AgentViewModel) {
    // Kept as Any? and cast to String when read; remember keeps the typed text across
    // recompositions but not after the login screen leaves the composition.
    val login = remember { mutableStateOf<Any?>("") }
    val password = remember { mutableStateOf<Any?>("") }
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("IPI", color = Accent, fontSize = 40.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(24.dp))
        OutlinedButton(onClick = { CallbackFactory(viewModel, 7).b() }, Modifier.fillMaxWidth()) { lowered(LoginButtonContent(0, state), this) }
        // The device-code block appears only while deviceAuth is non-null, showing its userCode
        // with the confirm and cancel buttons.
        state.deviceAuth?.let { auth ->
            Spacer(Modifier.height(12.dp))
            Text("Код: " + auth.userCode, color = TextPrimary, fontSize = 18.sp)
            Button(onClick = { CallbackFactory(viewModel, 25).b() }) { lowered(ButtonComposables.openConfirmationPage, this) }
            TextButton(onClick = { CallbackFactory(viewModel, 26).b() }) { lowered(ButtonComposables.cancelFourth, this) }
        }
        Spacer(Modifier.height(20.dp))
        OutlinedTextField(login.value as String, { login.value = it }, Modifier.fillMaxWidth(), singleLine = true, label = { lowered(ScreenComposables.LoginHint) })
        OutlinedTextField(
            password.value as String, { password.value = it }, Modifier.fillMaxWidth(), singleLine = true,
            label = { lowered(ScreenComposables.PasswordHint) }, visualTransformation = PasswordVisualTransformation(),
        )
        Spacer(Modifier.height(12.dp))
        // AuthAction gets the login and password holders themselves; the button stays disabled
        // while loginBusy is true.
        Button(onClick = { AuthAction(viewModel, login, password, 1).invoke() }, Modifier.fillMaxWidth(), enabled = !state.loginBusy) {
            lowered(LoginButtonContent(1, state), this)
        }
        // The error text, when present, goes under the button in accentColor2.
        state.loginError?.let { Text(it, color = color(ActionIcons.accentColor2), modifier = Modifier.padding(top = 12.dp)) }
    }
}

/** The signed-in screen: the assistant with its layers, the dialogs and the permission requests. */
@Composable
private fun MainScreen(state: AppState, vm: AgentViewModel, stateHolder: MutableState<Any?>, layers: Layers) {
    val context = LocalContext.current
    // Seeded from checkSelfPermission on first composition; the launcher's callback then
    // overwrites it with the user's answer.
    val micGranted = remember { mutableStateOf<Any?>(granted(context, "android.permission.RECORD_AUDIO")) }
    val mic = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { micGranted.value = it }
    // Keyed on Unit, so it runs once with both the launcher and the flag and is not relaunched by
    // recomposition.
    LaunchedEffect(Unit) { job(AudioPermissionJob(mic, micGranted, null))(this) }
    // The request is read from stateFlow.value rather than the composed state, so the callback
    // sees the current request; with no request it does nothing.
    val toolPermission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { allowed ->
        val request = vm.stateFlow.value.pendingPermission ?: return@rememberLauncherForActivityResult
        // Clearing pendingPermission changes the key of the PermissionLaunchJob effect below,
        // which relaunches with the request gone.
        vm.stateFlow.update { it.copy(pendingPermission = null) }
        // The answer is handled in viewModelScope, so it keeps running even if this screen leaves.
        vm.viewModelScope.launch { permissionCoroutine(allowed, vm, request) }
    }
    // Relaunched each time pendingPermission changes, handing the job the composed state and the
    // launcher.
    LaunchedEffect(state.pendingPermission) { job(PermissionLaunchJob(state, toolPermission, null))(this) }
    // target is the state LocalLiveTarget provides. When a session ends, the liveActive effect
    // clears target only if it still names the ended mode: a DIALOG session ending with target
    // DIALOG leaves null, but a target of TRANSLATE is kept.
    val target = layers.liveTarget
    // Relaunched on each new target; AgentSyncJob gets the mode, the state holder and liveSync.
    // liveActive is then read from stateFlow.value, not the composed state.
    LaunchedEffect(target.value) {
        job(AgentSyncJob(target.value, vm, stateHolder, layers.liveSync, null))(this)
        // A session in another mode was stopped: the chosen one starts after it.
        target.value?.let { if (!vm.stateFlow.value.liveActive) DelayedModeStart(vm, it).run() }
    }
    // A session that ends (by «Завершить», the notification or an error) leaves no mode chosen.
    LaunchedEffect(state.liveActive) { if (!state.liveActive && target.value == state.liveMode) target.value = null }
    // Whatever the user grants or denies, the callback ends onboarding, so onboarding is over
    // after a single answer.
    val onboarding = rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        finishOnboarding(vm)
    }
    // Translator, calendar and settings open through setScreen requests, while history and chat
    // flip their layer flags directly; chatOpen reads the chat flag.
    ActionIcons.AssistantScreen(
        state, vm, layers.chat.value == true,
        T2.a_2 { vm.setScreen(NavRequest.OPEN_TRANSLATOR) },
        T2.a_2 { vm.setScreen(NavRequest.OPEN_CALENDAR) },
        T2.a_2 { layers.history.value = true },
        T2.a_2 { vm.setScreen(NavRequest.OPEN_SETTINGS) },
        T2.a_2 { layers.chat.value = true },
        T2.a_2 { layers.chat.value = false },
    )
    // Enabled only while the chat is open, so back then closes the chat instead of passing on.
    BackHandler(layers.chat.value == true) { layers.chat.value = false }
    // Each sheet is paired with the kind number SheetContent gets: history 3, calendar 0,
    // translator 1 and settings 2. Each animates in and out with its own flag, and in the
    // enclosing Box later entries draw on top.
    for ((kind, layer) in listOf(3 to layers.history, 0 to layers.calendar, 1 to layers.translator, 2 to layers.settings)) {
        AnimatedVisibility(layer.value == true) { lowered(SheetContent(D0.Modifier.of(Modifier.fillMaxSize()), layer, vm, stateHolder, kind), this) }
    }
    // The agent sheet has no animation, and closing it goes through CLOSE_AGENT_VIEW rather than
    // clearing the flag here.
    if (layers.agent.value == true) AgentSheet(state, vm, true, T2.a_2 { vm.setScreen(NavRequest.CLOSE_AGENT_VIEW) })
    // The browser sheet exists only while browserUrl is non-null.
    state.browserUrl?.let { BrowserSheet(it, vm) }
    Dialogs(state, vm)
    // What the assistant sees and asks for: camera preview, screen sharing, file picker, photos.
    app.camera.VisionHost(vm)
    // onDismissRequest is empty, so tapping outside or pressing back leaves the dialog up; only
    // its two buttons act on it.
    if (state.showOnboarding) {
        AlertDialog(
            onDismissRequest = {},
            title = { Text("Разрешения") },
            text = { Text("IPI слушает вас, звонит, пишет SMS, смотрит через камеру и присылает напоминания — для этого нужны разрешения.") },
            confirmButton = { Button(onClick = { PermissionPrompt(onboarding, 1).invoke() }) { lowered(ButtonComposables.resolveAndContinue, this) } },
            dismissButton = { TextButton(onClick = { finishOnboarding(vm) }) { lowered(ButtonComposables.later, this) } },
            containerColor = SurfaceColor,
        )
    }
}

/**
 * True only for PERMISSION_GRANTED; a denied or never-requested permission gives false.
 */
private fun granted(context: Context, permission: String) =
    ContextCompat.checkSelfPermission(context, permission) == android.content.pm.PackageManager.PERMISSION_GRANTED

/** Onboarding is over once asked: the flag is saved and the screen goes on. */
private fun finishOnboarding(vm: AssistantViewModel) {
    // The flag is cleared in state first, which hides the dialog at once; the save runs in
    // viewModelScope, so it continues even if the screen leaves.
    vm.stateFlow.update { it.copy(showOnboarding = false) }
    vm.viewModelScope.launch { vm.repository.markOnboardingDone() }
}

/** The assistant's dialogs: confirm an action, accept new documents, remove the result cards. */
@Composable
private fun Dialogs(state: AppState, vm: AgentViewModel) {
    // Starts true, then the effect sets it to whether a confirmation is pending. Each new
    // pendingConfirm therefore shows the dialog again, even if confirmShown was set false for the
    // previous one.
    val confirmShown = remember { mutableStateOf<Any?>(true) }
    val pending = state.pendingConfirm
    LaunchedEffect(pending) { confirmShown.value = pending != null }
    // The dialog needs both a pending request and a flag that is still true; setting confirmShown
    // to false hides it while pendingConfirm stays.
    if (pending != null && confirmShown.value == true) {
        AlertDialog(
            onDismissRequest = { CallbackFactory(vm, 16).b() },
            title = { lowered(ScreenComposables.ConfirmAction) },
            text = { lowered(ComposeContent(2, pending)) },
            confirmButton = { TextButton(onClick = { ViewModelAction(vm, confirmShown, 4).b() }) { lowered(ButtonComposables.yes, this) } },
            dismissButton = { lowered(DialogButtonContent(vm, confirmShown, 0)) },
            containerColor = SurfaceColor,
        )
    }
    // The terms prompt cannot be dismissed by tapping outside or pressing back. Its two link
    // buttons go to LinkOpener with indexes 0 and 1, and ButtonRow is the only confirm action.
    val legal = state.legalPrompt
    if (legal != null) {
        val context = LocalContext.current
        AlertDialog(
            onDismissRequest = {},
            title = { lowered(ActionButtonLambda.termsUpdatedTitle) },
            text = {
                Column {
                    TextButton(onClick = { LinkOpener(context, legal, 0).b() }) { lowered(ButtonComposables.publicOffer, this) }
                    TextButton(onClick = { LinkOpener(context, legal, 1).b() }) { lowered(ButtonComposables.privacyPolicy, this) }
                }
            },
            confirmButton = { lowered(ButtonRow(vm, 2)) },
            containerColor = SurfaceColor,
        )
    }
}

/**
 * The assistant: the tool icons (camera vision, screen, translator, calendar, history, settings),
 * the avatar and status (or the chat when [chatOpen]), the panels, and the input row.
 */
@Composable
internal fun AssistantScreenBody(
    state: AppState, viewModel: AssistantViewModel, chatOpen: Boolean,
    openTranslator: T2.a_2, openCalendar: T2.a_2, openHistory: T2.a_2, openSettings: T2.a_2, openChat: T2.a_2, closeChat: T2.a_2,
) {
    val vm = viewModel as AgentViewModel
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // The two leading icons use CameraScreenAction with kinds 0 and 1, and each draws its
            // PanelContent icon from the same state.
            IconButton(onClick = { CameraScreenAction(state, vm, 0).b() }) { lowered(PanelContent(state, 3)) }
            IconButton(onClick = { CameraScreenAction(state, vm, 1).b() }) { lowered(PanelContent(state, 4)) }
            // While music plays, «Открыть плеер» opens the player dialog.
            val player = remember { mutableStateOf(false) }
            // The play icon shows only while RadioPlayer.playerState holds a value. The player
            // flag keeps the dialog open until its close lambda resets it, even if playerState
            // turns null in between.
            if (RadioPlayer.playerState.collectAsState().value != null) {
                IconButton(onClick = { player.value = true }, Modifier.semantics { LambdaMapper(8)(this) }) {
                    Icon(Icons.Filled.PlayArrow, null, tint = Accent)
                }
            }
            // musicDialog is called with currentComposer and a changed value of 0 passed
            // explicitly.
            if (player.value) PlayerComposables.musicDialog(T2.a_2 { player.value = false }, currentComposer, 0)
            // The weighted spacer takes the free width, pushing the translator, calendar, history
            // and settings icons to the end.
            Spacer(Modifier.weight(1f))
            IconButton(onClick = { openTranslator.b() }) { lowered(ScreenComposables.SyncTranslationHint) }
            IconButton(onClick = { openCalendar.b() }) { lowered(ScreenComposables.CalendarAction) }
            IconButton(onClick = { openHistory.b() }) { lowered(ActionButtonLambda.historyIcon) }
            IconButton(onClick = { openSettings.b() }) { lowered(ScreenComposables.SettingsIcon) }
        }
        // Takes the height left between the icon row and the panels below.
        Box(Modifier.weight(1f).fillMaxWidth()) {
            if (chatOpen) {
                // The copy and speak callbacks cast their argument to String before passing it on;
                // closeChat is handed to the list as well.
                MessageList(
                    state.messages, state.busy,
                    T2.c_2 { copyText(vm, it as String) }, T2.c_2 { vm.speakAsync(it as String) },
                    closeChat, Modifier.fillMaxSize().padding(horizontal = 8.dp),
                )
            } else {
                AssistantHeaderBody(state, vm)
                // The «Переписка» link to the chat appears only when there is at least one
                // message.
                if (state.messages.isNotEmpty()) {
                    TextButton(onClick = { openChat.b() }, Modifier.align(Alignment.BottomEnd)) { Text("Переписка", color = Accent) }
                }
            }
        }
        // The panels and then the input row stay below the chat or the avatar in both modes.
        AssistantPanelBody(state, vm)
        AssistantControlsBody(state, vm)
    }
}

/** The avatar (its face follows the assistant's state) and the status line under it. */
@Composable
internal fun AssistantHeaderBody(state: AppState, viewModel: AssistantViewModel) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.Center) {
        Avatar(state, viewModel)
        Spacer(Modifier.height(12.dp))
        // An explicit status wins. Otherwise the first of connecting, recording and busy that is
        // true picks the text, so recording while busy shows «Слушаю…», and when none is true
        // there is no line.
        val status = state.status ?: when {
            state.liveConnecting -> "Подключаюсь…"
            state.recording -> "Слушаю…"
            state.busy -> "Думаю…"
            else -> null
        }
        status?.let { Text(it, color = TextMuted, fontSize = 14.sp) }
        // The live assistant text shows only while the session is active and the text is not
        // blank.
        if (state.liveActive && state.liveAssistantText.isNotBlank()) lowered(PanelContent(state, 2))
        state.liveError?.let { Text(it, color = color(ActionIcons.accentColor2), fontSize = 13.sp) }
    }
}

/** The avatar: the animated face, keyed by what the assistant is doing. */
@Composable
internal fun Avatar(state: AppState, viewModel: AssistantViewModel) {
    // test_center (CommandBus.command) pins the avatar's key (face:<STATE>, work:<tool>, act:<icon> ...).
    val key = CommandBus.command.value as String? ?: when {
        // A pinned command overrides everything; otherwise the first match wins in this order:
        // connecting, sleeping, translating, working, action icon, then face. A sleeping session
        // in TRANSLATE mode gets sleep, and working with a null kind falls through to the icon
        // check.
        state.liveConnecting -> "connecting"
        state.liveSleeping -> "sleep"
        state.liveActive && state.liveMode == app.tts.LiveMode.TRANSLATE -> "translate"
        state.liveWorking && state.liveWorkingKind != null -> "work:" + state.liveWorkingKind
        state.liveActionIcon != null -> "act:" + state.liveActionIcon
        else -> "face"
    }
    // phase runs from 0 to 1 over 1800 ms at constant speed, then restarts at 0, endlessly.
    val phase = rememberInfiniteTransition(label = "face").animateFloat(
        0f, 1f, infiniteRepeatable(tween(1800, easing = LinearEasing)), label = "phase",
    )
    // The tint fades to Accent while live and back to TextMuted otherwise.
    val tint = animateColorAsState(if (state.liveActive) Accent else TextMuted, label = "tint")
    // The phase is wrapped in AnimationHolder and passed with the animated tint, so the face
    // follows both animations.
    val content = AnimatedFaceContent(
        state, viewModel, state.recording, !state.liveMuted, state.liveWorkingKind, null, 1400L, 3, AnimationHolder(phase), tint,
    )
    // A new key starts the content transition inside the 220 dp box; the content function gets the
    // transition scope, the key, the composer and 0.
    AnimatedContent(key, Modifier.size(220.dp), label = "face") { k ->
        @Suppress("UNCHECKED_CAST")
        (content as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(this, k, r0.o_2.of(androidx.compose.runtime.currentComposer), 0)
    }
}

/** The panels over the input: web sources, agent results, the update, credits run out. */
@Composable
internal fun AssistantPanelBody(state: AppState, viewModel: AssistantViewModel) {
    val vm = viewModel as AgentViewModel
    // Handed to ResultsSection; when it is true while results exist, the confirm dialog below
    // appears.
    val clearResults = remember { mutableStateOf<Any?>(false) }
    Column(Modifier.fillMaxWidth()) {
        // Panels stack in this order, each only when its condition holds: sources, results,
        // update, then credits.
        if (state.liveSources.isNotEmpty()) Panel { lowered(DownloadPanel(state, vm, 1)) }
        if (state.agentResults.isNotEmpty()) Panel { lowered(ResultsSection(state, vm, clearResults, 0)) }
        if (state.updateVersion != null) Panel { lowered(DownloadPanel(state, vm, 2)) }
        if (state.creditsExhausted) Panel { lowered(ButtonRow(vm, 4)) }
    }
    // Keyed on the emptiness flag, so it runs only when results appear or vanish. When the results
    // empty, the clear request is reset, so the next results do not open the dialog on their own.
    LaunchedEffect(state.agentResults.isEmpty()) { if (state.agentResults.isEmpty()) clearResults.value = false }
    // Checking the results as well keeps the dialog off once they are gone, even before the reset
    // above runs.
    if (clearResults.value == true && state.agentResults.isNotEmpty()) {
        ConfirmDialog(clearResults, ScreenComposables.ClearResultsPrompt, ScreenComposables.CardsGoneNotice, ButtonRow(vm, 3), ButtonComposables.cancelFourth)
    }
}

@Composable
private fun Panel(content: @Composable () -> Unit) {
    // The shared look of every panel: full width, 8 dp side and 4 dp vertical padding, 14 dp
    // rounded corners.
    Surface(Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp), RoundedCornerShape(14.dp), color = SurfaceColor) { content() }
}

/** The input row: «Напишите команду…», send, and the microphone. */
@Composable
internal fun AssistantControlsBody(state: AppState, viewModel: AssistantViewModel) {
    val vm = viewModel as AgentViewModel
    // The typed command lives here; ViewModelAction gets the holder itself.
    val text = remember { mutableStateOf<Any?>("") }
    val haptics = LocalHapticFeedback.current
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        OutlinedTextField(
            text.value as String, { text.value = it }, Modifier.weight(1f),
            placeholder = { lowered(ScreenComposables.InputCommandHint) }, maxLines = 4,
        )
        Spacer(Modifier.width(6.dp))
        // Send is enabled only when not busy and the text has a non-blank character, so spaces
        // alone cannot be sent.
        FilledIconButton(
            onClick = { ViewModelAction(vm, text, 1).b() },
            enabled = !state.busy && (text.value as String).isNotBlank(),
            colors = IconButtonDefaults.filledIconButtonColors(containerColor = Accent),
        ) { lowered(ActionButtonLambda.sendIcon) }
        // The listen action gets its own remembered flag, created once per screen instance.
        val listen = ViewModelAction(vm, remember { mutableStateOf<Any?>(false) }, 3)
        // While recording, a tap launches recognizeAndAnswer in viewModelScope, so it outlives the
        // screen; otherwise the tap runs the listen action.
        val tap = action0 { if (state.recording) vm.viewModelScope.launch { vm.recognizeAndAnswer() } else listen.b() }
        val target = LocalLiveTarget.current
        // Connecting counts as live, so FinishAction replaces the call icon from the first
        // connection attempt.
        val live = state.liveActive || state.liveConnecting
        // The lambda sets the shared target to DIALOG, which MainScreen's target effect then
        // passes to AgentSyncJob; ConditionalAction gets live, that lambda, state and vm.
        IconButton(onClick = { ConditionalAction(live, T2.a_2 { target.value = LiveMode.DIALOG }, state, vm).b() }) {
            if (live) lowered(ScreenComposables.FinishAction) else Icon(Icons.Filled.Call, "Живой диалог", tint = Accent)
        }
        // The mic action bundles haptic feedback, the live flag, the tap above, state and vm; the
        // circle behind it turns Accent while recording.
        val mic = MicTapAction(haptic.PlatformFeedback(haptics), state.liveActive, tap, state, vm)
        Box(
            Modifier.size(56.dp).background(if (state.recording) Accent else SurfaceColor, CircleShape).clickable { mic.invoke() },
            contentAlignment = Alignment.Center,
        ) {
            // The spinner replaces the mic only when busy outside a live session; the mic content
            // is drawn active while live or recording.
            if (state.busy && !state.liveActive) CircularProgressIndicator(Modifier.size(24.dp), color = Accent, strokeWidth = 2.dp)
            else lowered(MicButtonContent(0, state, state.liveActive || state.recording))
        }
    }
}

/**
 * Wraps a block as a () -> Any? whose result is the block's Unit.
 */
private fun action0(block: () -> Unit) = object : () -> Any? {
    override fun invoke(): Any? = block()
}
