/*
 * Builds a new AppState from a UiState by named arguments, and lets Kotlin callers read some
 * fields under other names. Defaults are worked out left to right, so copy(loggedIn = true) makes
 * signedIn and hasSession true as well. Only the last name of each chain is passed on to AppState,
 * in the order shown. When two names of one chain are both given, the later one wins: copy(busy =
 * true, isWaitingReply = false) stores false. The receiver is only read, and a new AppState is
 * always returned.
 */
package app.assistant

import app.auth.TelegramStatus
import app.auth.VoiceList
import app.tts.LiveMode

/**
 * The Kotlin side's copy of the state (what a data class's copy would be). Besides the field
 * names it takes the other names the callers write fields under; each of those defaults to the
 * one before it, so a caller may use whichever name. cloneList, needsServerUrl, liveReconnecting,
 * liveSharing, liveLog, agentViewUrl and notice have no field behind them (no screen reads them;
 * the clones travel in voiceList) and are dropped.
 */
@Suppress("UNUSED_PARAMETER")
fun UiState.copy(
    checkedAuth: Boolean = this.checkedAuth,
    loggedIn: Boolean = this.loggedIn, signedIn: Boolean = loggedIn, hasSession: Boolean = signedIn,
    username: String? = this.username, accountName: String? = username,
    loginError: String? = this.loginError, authMessage: String? = loginError,
    loginBusy: Boolean = this.loginBusy, loginInProgress: Boolean = loginBusy, deviceAuthLoading: Boolean = loginInProgress,
    deviceAuth: DeviceAuth? = this.deviceAuth, loginCode: DeviceAuth? = deviceAuth,
    messages: List<UiMessage> = this.messages,
    busy: Boolean = this.busy, isBusy: Boolean = busy, isWaitingReply: Boolean = isBusy,
    recording: Boolean = this.recording,
    status: String? = this.status, interimText: String? = status, liveStatus: String? = interimText,
    selectedVoice: String = this.selectedVoice, voice: String = selectedVoice, voiceId: String = voice,
    voiceDialog: Boolean = this.voiceDialog, conversationMode: Boolean = voiceDialog, handsFree: Boolean = conversationMode,
    pendingConfirm: PendingConfirm? = this.pendingConfirm,
    pendingPermission: PendingPermission? = this.pendingPermission, permissionRequest: PendingPermission? = pendingPermission,
    legalPrompt: LegalPrompt? = this.legalPrompt, legal: LegalPrompt? = legalPrompt, termsUpdate: LegalPrompt? = legal,
    voiceList: VoiceList? = this.voiceList, serverOptions: VoiceList? = voiceList, cloneList: Any? = null,
    voiceBusy: Boolean = this.voiceBusy, isLoading: Boolean = voiceBusy,
    voiceError: String? = this.voiceError,
    actionLog: List<Any?> = this.actionLog, historyItems: List<Any?> = actionLog,
    genHistory: List<Any?> = this.genHistory,
    showOnboarding: Boolean = this.showOnboarding, onboardingPending: Boolean = showOnboarding, needsServerUrl: Any? = null,
    wakeWordEnabled: Boolean = this.wakeWordEnabled, wakeAfterPause: Boolean = wakeWordEnabled,
    bgWakeEnabled: Boolean = this.bgWakeEnabled, backgroundWakeWord: Boolean = bgWakeEnabled,
    voiceOutputEnabled: Boolean = this.voiceOutputEnabled, voiceReplies: Boolean = voiceOutputEnabled,
    speakReplies: Boolean = voiceReplies, voiceOutput: Boolean = speakReplies,
    updateVersion: String? = this.updateVersion, liveVersion: String? = updateVersion,
    updateUrl: String? = this.updateUrl, liveVersionUrl: String? = updateUrl,
    updateDownloading: Boolean = this.updateDownloading,
    updateProgress: Int = this.updateProgress,
    updateError: String? = this.updateError,
    liveActive: Boolean = this.liveActive, liveOn: Boolean = liveActive,
    liveConnecting: Boolean = this.liveConnecting, liveReconnecting: Boolean? = null,
    liveMode: LiveMode = this.liveMode,
    liveUserText: String = this.liveUserText,
    liveAssistantText: String = this.liveAssistantText,
    liveError: String? = this.liveError,
    liveLangFrom: String = this.liveLangFrom, translateFrom: String = liveLangFrom,
    liveLangTo: String = this.liveLangTo, translateTo: String = liveLangTo,
    liveSpeaking: Boolean = this.liveSpeaking, showHint: Boolean = liveSpeaking,
    liveListening: Boolean = this.liveListening, statusExpanded: Boolean = liveListening,
    livePondering: Boolean = this.livePondering, statusCleared: Boolean = livePondering,
    liveWorking: Boolean = this.liveWorking, liveToolRunning: Boolean = liveWorking,
    liveWorkingKind: String? = this.liveWorkingKind, liveToolName: String? = liveWorkingKind, genPanel: String? = liveToolName,
    liveWorkingKinds: List<Any?> = this.liveWorkingKinds,
    liveSleeping: Boolean = this.liveSleeping, livePaused: Boolean = liveSleeping, paused: Boolean = livePaused,
    liveMuted: Boolean = this.liveMuted, micMuted: Boolean = liveMuted,
    pendingResultAck: String = this.pendingResultAck,
    liveActionIcon: String? = this.liveActionIcon,
    liveSources: List<Any?> = this.liveSources, liveSharing: Boolean? = null, liveLog: List<Any?>? = null,
    agentRunning: Boolean = this.agentRunning,
    agentLabel: String = this.agentLabel,
    agentPendingTask: String? = this.agentPendingTask, agentTask: String? = agentPendingTask,
    agentPendingNewProject: Boolean = this.agentPendingNewProject, agentBackground: Boolean = agentPendingNewProject,
    agentPanelRequest: String? = this.agentPanelRequest,
    agentPanelTitle: String? = this.agentPanelActive,
    agentOpenRequest: Boolean = this.agentOpenRequest, agentPanelActive: Boolean = agentOpenRequest,
    agentViewVisible: Boolean = agentPanelActive, agentViewUrl: String? = null,
    navRequest: NavRequest? = this.navRequest,
    visionMode: CaptureMode = this.visionMode,
    cameraFacing: CameraFacing = this.cameraFacing,
    screenVisionRequest: Boolean = this.screenVisionRequest,
    browserUrl: String? = this.browserUrl,
    memoryFacts: List<Any?> = this.memoryFacts, memoryItems: List<Any?> = memoryFacts, memoryEntries: List<Any?> = memoryItems,
    agentResults: List<AgentResult> = this.agentResults, results: List<AgentResult> = agentResults,
    featuredResults: List<AgentResult> = results,
    agentResultTask: String = this.agentResultTask, resultsTask: String = agentResultTask,
    creditsExhausted: Boolean = this.creditsExhausted,
    filePickRequest: FilePickRequest? = this.filePickRequest, pendingFileRequest: FilePickRequest? = filePickRequest,
    telegram: TelegramStatus? = this.telegram, bot: TelegramStatus? = telegram,
    telegramBot: TelegramStatus? = bot, telegramStatus: TelegramStatus? = telegramBot,
    telegramBusy: Boolean = this.telegramBusy, connectingBot: Boolean = telegramBusy, telegramConnecting: Boolean = connectingBot,
    telegramError: String? = this.telegramError,
    telegramNotice: String? = this.telegramNotice, info: String? = telegramNotice, notice: String? = null,
    agentResultsCollapsed: Boolean = this.agentResultsCollapsed, resultsExpanded: Boolean = !agentResultsCollapsed,
    reminders: List<Any?> = this.reminders, upcomingReminders: List<Any?> = reminders,
    balanceCredits: Double? = this.balanceCredits, remainingTokens: Double? = balanceCredits,
): AppState = AppState(
    checkedAuth, hasSession, accountName, authMessage, deviceAuthLoading, loginCode, messages, isWaitingReply,
    recording, liveStatus, voiceId, handsFree, pendingConfirm, permissionRequest, termsUpdate, serverOptions,
    isLoading, voiceError, historyItems, genHistory, onboardingPending, wakeAfterPause, backgroundWakeWord,
    voiceOutput, liveVersion, liveVersionUrl, updateDownloading, updateProgress, updateError, liveOn,
    liveConnecting, liveMode, liveUserText, liveAssistantText, liveError, translateFrom, translateTo, showHint,
    statusExpanded, statusCleared, liveToolRunning, genPanel, liveWorkingKinds, paused, micMuted,
    pendingResultAck, liveActionIcon, liveSources, agentRunning, agentLabel, agentTask, agentBackground,
    agentPanelRequest, agentPanelTitle, agentViewVisible, navRequest, visionMode, cameraFacing,
    screenVisionRequest, browserUrl, memoryEntries, featuredResults, resultsTask, creditsExhausted,
    pendingFileRequest, telegramStatus, telegramConnecting, telegramError, info, !resultsExpanded,
    upcomingReminders, remainingTokens,
)

// Other names the Kotlin callers read fields under.
val UiState.results: List<AgentResult> get() = agentResults
/**
 * Returns the same list as results and agentResults. No separate list is kept, so all three always
 * agree.
 */
val UiState.featuredResults: List<AgentResult> get() = agentResults
/**
 * Reads agentResultTask, the field that copy fills from resultsTask.
 */
val UiState.resultsTask: String get() = agentResultTask
/**
 * Inverts the stored flag. When agentResultsCollapsed is true, this gives false. Copy negates
 * resultsExpanded again before storing it, so copy(resultsExpanded = true) stores
 * agentResultsCollapsed as false, and a plain copy keeps the flag as it was.
 */
val UiState.resultsExpanded: Boolean get() = !agentResultsCollapsed
/**
 * Reads voiceOutputEnabled. In copy, voiceReplies feeds speakReplies and then voiceOutput, and
 * only voiceOutput's value is stored.
 */
val UiState.voiceReplies: Boolean get() = voiceOutputEnabled
/**
 * This and handsFree both read voiceDialog, so they always agree. In copy, handsFree is the name
 * whose value gets stored.
 */
val UiState.conversationMode: Boolean get() = voiceDialog
val UiState.handsFree: Boolean get() = voiceDialog
/**
 * Reads busy, the same field that copy fills from isWaitingReply at the end of its chain.
 */
val UiState.isBusy: Boolean get() = busy
/**
 * This and voiceId both read selectedVoice. In copy, voiceId is the last name of the chain and the
 * one that gets stored.
 */
val UiState.voice: String get() = selectedVoice
val UiState.voiceId: String get() = selectedVoice
/**
 * Reads agentOpenRequest, the same field that copy's agentViewVisible defaults from through
 * agentPanelActive.
 */
val UiState.agentViewVisible: Boolean get() = agentOpenRequest
