/*
 * Subclass of UiState that adds no fields or behaviour of its own. Both constructors hand straight
 * to UiState's, so an AppState reads and copies exactly like any UiState. Code that casts a state
 * to AppState relies on the state having been built through this class rather than a bare UiState.
 */
package app.assistant;

import app.auth.TelegramStatus;
import app.auth.VoiceList;
import app.tts.LiveMode;
import java.util.List;

/**
 * The runtime class of every state object: the callers name the state AppState (casts, static
 * copy) as well as UiState, so copy$default, the Kotlin copy and the initial state build this.
 */
@SuppressWarnings("ALL")
public final class AppState extends UiState {

    /** The default state (UiState(0)): signed out until the session is read. */
    public AppState() {
        // Delegates to UiState's int constructor. Every default value comes from there, so
        // changing the initial state means changing UiState, not this line.
        super(0);
    }

    /**
     * Takes all 72 state fields positionally, in UiState's own order. Lists are raw and
     * balanceCredits is a boxed Double that may be null. Same-typed neighbours such as
     * liveLangFrom and liveLangTo, or busy and recording, still compile if swapped, so every
     * argument must stay in its slot.
     */
    public AppState(boolean checkedAuth, boolean loggedIn, String username, String loginError, boolean loginBusy, DeviceAuth deviceAuth, List messages, boolean busy, boolean recording, String status, String selectedVoice, boolean voiceDialog, PendingConfirm pendingConfirm, PendingPermission pendingPermission, LegalPrompt legalPrompt, VoiceList voiceList, boolean voiceBusy, String voiceError, List actionLog, List genHistory, boolean showOnboarding, boolean wakeWordEnabled, boolean bgWakeEnabled, boolean voiceOutputEnabled, String updateVersion, String updateUrl, boolean updateDownloading, int updateProgress, String updateError, boolean liveActive, boolean liveConnecting, LiveMode liveMode, String liveUserText, String liveAssistantText, String liveError, String liveLangFrom, String liveLangTo, boolean liveSpeaking, boolean liveListening, boolean livePondering, boolean liveWorking, String liveWorkingKind, List liveWorkingKinds, boolean liveSleeping, boolean liveMuted, String pendingResultAck, String liveActionIcon, List liveSources, boolean agentRunning, String agentLabel, String agentPendingTask, boolean agentPendingNewProject, String agentPanelRequest, String agentPanelActive, boolean agentOpenRequest, NavRequest navRequest, CaptureMode visionMode, CameraFacing cameraFacing, boolean screenVisionRequest, String browserUrl, List memoryFacts, List agentResults, String agentResultTask, boolean creditsExhausted, FilePickRequest filePickRequest, TelegramStatus telegram, boolean telegramBusy, String telegramError, String telegramNotice, boolean agentResultsCollapsed, List reminders, Double balanceCredits) {
        // Passes every argument on unchanged and in the same order. Adding or moving a UiState
        // field requires matching edits to both parameter lists.
        super(checkedAuth, loggedIn, username, loginError, loginBusy, deviceAuth, messages, busy, recording, status, selectedVoice, voiceDialog, pendingConfirm, pendingPermission, legalPrompt, voiceList, voiceBusy, voiceError, actionLog, genHistory, showOnboarding, wakeWordEnabled, bgWakeEnabled, voiceOutputEnabled, updateVersion, updateUrl, updateDownloading, updateProgress, updateError, liveActive, liveConnecting, liveMode, liveUserText, liveAssistantText, liveError, liveLangFrom, liveLangTo, liveSpeaking, liveListening, livePondering, liveWorking, liveWorkingKind, liveWorkingKinds, liveSleeping, liveMuted, pendingResultAck, liveActionIcon, liveSources, agentRunning, agentLabel, agentPendingTask, agentPendingNewProject, agentPanelRequest, agentPanelActive, agentOpenRequest, navRequest, visionMode, cameraFacing, screenVisionRequest, browserUrl, memoryFacts, agentResults, agentResultTask, creditsExhausted, filePickRequest, telegram, telegramBusy, telegramError, telegramNotice, agentResultsCollapsed, reminders, balanceCredits);
    }
}
