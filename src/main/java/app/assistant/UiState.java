/*
 * Holds the app's whole UI state as one immutable object: every field is final and the full
 * constructor stores each value once, then derives the alias fields and blockingDialog from them.
 * Changes are made by building a new object. copy and copy$default take a complete set of
 * replacement values plus three int masks whose bits pick the fields to carry over from the
 * source, null-check the required fields, and return a new AppState, which must be a UiState
 * subtype because copy$default returns it as one. The int-mask constructor builds the starting
 * state. equals, hashCode and toString cover the primary fields in declaration order and leave the
 * derived fields out.
 */
package app.assistant;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import app.auth.TelegramStatus;
import app.auth.VoiceList;
import app.tts.LiveMode;

// Immutable UI state of the app; toString reports it as AppState.
@SuppressWarnings("ALL")
public class UiState {

    /**
     * Stored as given by the full constructor, but copy$default has no parameter for it and sets
     * it to true unless lowMask bit 1 is set. Any copy made without that bit therefore reads true,
     * even when the source held false.
     */
    public final boolean checkedAuth;
    /**
     * copy$default keeps the source value when lowMask bit 2 is set. Each later field up to
     * voiceError takes the next higher bit in declaration order, so loginBusy is bit 16 and
     * voiceError is bit 131072.
     */
    public final boolean loggedIn;
    /**
     * copy$default requires this to be non-null, and hashCode calls username.hashCode() directly,
     * so a null here makes hashCode throw. The same value is also published as accountName.
     */
    public final String username;
    /**
     * Nullable. equals compares it through Intrinsics.areEqual, so two nulls count as equal, and
     * hashCode adds 0 for null.
     */
    public final String loginError;
    public final boolean loginBusy;
    public final DeviceAuth deviceAuth;
    /**
     * Declared as List<UiMessage>, but copy, copy$default and getMessages use a raw List, so the
     * element type is not checked on those paths. copy$default requires it to be non-null.
     */
    public final List<UiMessage> messages;
    public final boolean busy;
    public final boolean recording;
    /**
     * Nullable, unlike username and selectedVoice, which copy$default rejects when null.
     */
    public final String status;
    public final String selectedVoice;
    public final boolean voiceDialog;
    /**
     * When non-null it becomes blockingDialog, taking precedence over legalPrompt.
     */
    public final PendingConfirm pendingConfirm;
    public final PendingPermission pendingPermission;
    /**
     * Becomes blockingDialog only while pendingPermission is null.
     */
    public final LegalPrompt legalPrompt;
    public final VoiceList voiceList;
    public final boolean voiceBusy;
    public final String voiceError;
    /**
     * Raw List that copy$default requires to be non-null. The constructor assigns the same
     * reference to entries, so both names read one list object.
     */
    public final List actionLog;
    public final List genHistory;
    public final boolean showOnboarding;
    /**
     * Also published as wakeAfterPause.
     */
    public final boolean wakeWordEnabled;
    /**
     * Also published as backgroundWakeWord.
     */
    public final boolean bgWakeEnabled;
    /**
     * Also published as speakReplies.
     */
    public final boolean voiceOutputEnabled;
    public final String updateVersion;
    public final String updateUrl;
    public final boolean updateDownloading;
    /**
     * The only int field. copy$default keeps it under lowMask bit 536870912, and equals compares
     * it with !=. Integer.hashCode returns the value itself, so a progress of 40 adds exactly 40
     * to that step of hashCode.
     */
    public final int updateProgress;
    public final String updateError;
    /**
     * Uses the sign bit of lowMask (Integer.MIN_VALUE), its last usable bit, so all 32 bits of
     * lowMask are spoken for. Also published as liveOn.
     */
    public final boolean liveActive;
    /**
     * First field governed by midMask: copy$default keeps it when midMask bit 1 is set, and each
     * later field up to agentResults takes the next bit.
     */
    public final boolean liveConnecting;
    /**
     * Required non-null by copy$default. equals compares it by reference with !=, and hashCode
     * calls liveMode.hashCode() without a null guard.
     */
    public final LiveMode liveMode;
    public final String liveUserText;
    public final String liveAssistantText;
    public final String liveError;
    public final String liveLangFrom;
    public final String liveLangTo;
    /**
     * Feeds three aliases at once: isSpeaking, stopRequested and liveStopping all take this value
     * in the constructor.
     */
    public final boolean liveSpeaking;
    /**
     * Also published as restartRequested.
     */
    public final boolean liveListening;
    /**
     * Also published as sendPending.
     */
    public final boolean livePondering;
    public final boolean liveWorking;
    public final String liveWorkingKind;
    /**
     * Raw List that copy$default requires to be non-null, and that hashCode hashes without a null
     * guard.
     */
    public final List liveWorkingKinds;
    /**
     * Published under two alias names, livePaused and paused, which therefore always match.
     */
    public final boolean liveSleeping;
    /**
     * Also published as micMuted.
     */
    public final boolean liveMuted;
    public final String pendingResultAck;
    public final String liveActionIcon;
    public final List liveSources;
    /**
     * Also published as taskActive.
     */
    public final boolean agentRunning;
    /**
     * Required non-null by copy$default. Also published as taskLabel.
     */
    public final String agentLabel;
    public final String agentPendingTask;
    public final boolean agentPendingNewProject;
    public final String agentPanelRequest;
    public final String agentPanelActive;
    public final boolean agentOpenRequest;
    public final NavRequest navRequest;
    /**
     * Required non-null by copy$default. Like cameraFacing, equals compares it by reference and
     * hashCode calls its hashCode directly.
     */
    public final CaptureMode visionMode;
    public final CameraFacing cameraFacing;
    public final boolean screenVisionRequest;
    public final String browserUrl;
    public final List memoryFacts;
    /**
     * Uses the sign bit of midMask, its last bit. Typed List<AgentResult> here, while copy,
     * copy$default and getAgentResults pass it as a raw List.
     */
    public final List<AgentResult> agentResults;
    /**
     * First field governed by highMask, at bit 1. Required non-null by copy$default.
     */
    public final String agentResultTask;
    public final boolean creditsExhausted;
    public final FilePickRequest filePickRequest;
    public final TelegramStatus telegram;
    public final boolean telegramBusy;
    public final String telegramError;
    public final String telegramNotice;
    public final boolean agentResultsCollapsed;
    public final List reminders;
    /**
     * Nullable boxed Double, kept by highMask bit 512, the highest highMask bit copy$default
     * reads. equals goes through Intrinsics.areEqual and so through Double.equals, which treats
     * 0.0 and -0.0 as different and NaN as equal to NaN. Also published as balance.
     */
    public final Double balanceCredits;

    // Other names the callers read some fields under (set from the field in the constructor).
    public final String accountName;
    /**
     * Holds the same Double reference as balanceCredits. Like every alias below, it is assigned
     * once in the constructor and left out of equals, hashCode and toString, which stay consistent
     * because the source field is compared instead.
     */
    public final Double balance;
    public final boolean speakReplies;
    public final boolean wakeAfterPause;
    public final boolean backgroundWakeWord;
    public final boolean livePaused;
    /**
     * Same value as livePaused; both come from liveSleeping.
     */
    public final boolean paused;
    public final boolean micMuted;
    /**
     * Same list object as actionLog, not a separate copy.
     */
    public final List entries;
    public final boolean isRecording;
    public final boolean isSpeaking;
    public final boolean liveOn;
    public final boolean taskActive;
    public final String taskLabel;
    /**
     * Equal to liveSpeaking, as are isSpeaking and liveStopping.
     */
    public final boolean stopRequested;
    public final boolean liveStopping;
    public final boolean restartRequested;
    public final boolean sendPending;
    // A dialog that keeps follow-up listening off: a pending permission or legal prompt.
    public final Object blockingDialog;

    // Copies uiState; a set mask bit keeps that field from uiState instead of the passed value.
    // checkedAuth has no parameter and becomes true unless its bit is set.
    // The static copy the Java callers name (UiState.copy, AppState.copy): copy$default.
    public static AppState copy(UiState uiState, boolean loggedIn, String username, String loginError, boolean loginBusy, DeviceAuth deviceAuth, List messages, boolean busy, boolean recording, String status, String selectedVoice, boolean voiceDialog, PendingConfirm pendingConfirm, PendingPermission pendingPermission, LegalPrompt legalPrompt, VoiceList voiceList, boolean voiceBusy, String voiceError, List actionLog, List genHistory, boolean showOnboarding, boolean wakeWordEnabled, boolean bgWakeEnabled, boolean voiceOutputEnabled, String updateVersion, String updateUrl, boolean updateDownloading, int updateProgress, String updateError, boolean liveActive, boolean liveConnecting, LiveMode liveMode, String liveUserText, String liveAssistantText, String liveError, String liveLangFrom, String liveLangTo, boolean liveSpeaking, boolean liveListening, boolean livePondering, boolean liveWorking, String liveWorkingKind, List liveWorkingKinds, boolean liveSleeping, boolean liveMuted, String pendingResultAck, String liveActionIcon, List liveSources, boolean agentRunning, String agentLabel, String agentPendingTask, boolean agentPendingNewProject, String agentPanelRequest, String agentPanelActive, boolean agentOpenRequest, NavRequest navRequest, CaptureMode visionMode, CameraFacing cameraFacing, boolean screenVisionRequest, String browserUrl, List memoryFacts, List agentResults, String agentResultTask, boolean creditsExhausted, FilePickRequest filePickRequest, TelegramStatus telegram, boolean telegramBusy, String telegramError, String telegramNotice, boolean agentResultsCollapsed, List reminders, Double balanceCredits, int lowMask, int midMask, int highMask) {
        // Delegates everything, masks included, to copy$default. The cast to AppState holds
        // because copy$default only ever returns a new AppState.
        return (AppState) copy$default(uiState, loggedIn, username, loginError, loginBusy, deviceAuth, messages, busy, recording, status, selectedVoice, voiceDialog, pendingConfirm, pendingPermission, legalPrompt, voiceList, voiceBusy, voiceError, actionLog, genHistory, showOnboarding, wakeWordEnabled, bgWakeEnabled, voiceOutputEnabled, updateVersion, updateUrl, updateDownloading, updateProgress, updateError, liveActive, liveConnecting, liveMode, liveUserText, liveAssistantText, liveError, liveLangFrom, liveLangTo, liveSpeaking, liveListening, livePondering, liveWorking, liveWorkingKind, liveWorkingKinds, liveSleeping, liveMuted, pendingResultAck, liveActionIcon, liveSources, agentRunning, agentLabel, agentPendingTask, agentPendingNewProject, agentPanelRequest, agentPanelActive, agentOpenRequest, navRequest, visionMode, cameraFacing, screenVisionRequest, browserUrl, memoryFacts, agentResults, agentResultTask, creditsExhausted, filePickRequest, telegram, telegramBusy, telegramError, telegramNotice, agentResultsCollapsed, reminders, balanceCredits, lowMask, midMask, highMask);
    }

    /**
     * Builds the next state in three steps: resolve each value against the masks, null-check the
     * required ones, then construct. A set bit means "keep uiState's value" and a clear bit means
     * "use the argument". Example: lowMask 6 (bits 2 and 4), midMask 0 and highMask 0 keep
     * loggedIn and username from uiState, take every other value from the arguments, and set
     * checkedAuth to true. With all three masks at 0, the result is built entirely from the
     * arguments.
     */
    public static UiState copy$default(UiState uiState, boolean loggedIn, String username, String loginError, boolean loginBusy, DeviceAuth deviceAuth, List messages, boolean busy, boolean recording, String status, String selectedVoice, boolean voiceDialog, PendingConfirm pendingConfirm, PendingPermission pendingPermission, LegalPrompt legalPrompt, VoiceList voiceList, boolean voiceBusy, String voiceError, List actionLog, List genHistory, boolean showOnboarding, boolean wakeWordEnabled, boolean bgWakeEnabled, boolean voiceOutputEnabled, String updateVersion, String updateUrl, boolean updateDownloading, int updateProgress, String updateError, boolean liveActive, boolean liveConnecting, LiveMode liveMode, String liveUserText, String liveAssistantText, String liveError, String liveLangFrom, String liveLangTo, boolean liveSpeaking, boolean liveListening, boolean livePondering, boolean liveWorking, String liveWorkingKind, List liveWorkingKinds, boolean liveSleeping, boolean liveMuted, String pendingResultAck, String liveActionIcon, List liveSources, boolean agentRunning, String agentLabel, String agentPendingTask, boolean agentPendingNewProject, String agentPanelRequest, String agentPanelActive, boolean agentOpenRequest, NavRequest navRequest, CaptureMode visionMode, CameraFacing cameraFacing, boolean screenVisionRequest, String browserUrl, List memoryFacts, List agentResults, String agentResultTask, boolean creditsExhausted, FilePickRequest filePickRequest, TelegramStatus telegram, boolean telegramBusy, String telegramError, String telegramNotice, boolean agentResultsCollapsed, List reminders, Double balanceCredits, int lowMask, int midMask, int highMask) {
        // The only field whose clear-bit value is a constant rather than an argument. A caller
        // that needs checkedAuth preserved must set lowMask bit 1.
        boolean checkedAuth = (lowMask & 1) != 0 ? uiState.checkedAuth : true;
        if ((lowMask & 2) != 0) {
            loggedIn = uiState.loggedIn;
        }
        if ((lowMask & 4) != 0) {
            username = uiState.username;
        }
        if ((lowMask & 8) != 0) {
            loginError = uiState.loginError;
        }
        if ((lowMask & 16) != 0) {
            loginBusy = uiState.loginBusy;
        }
        if ((lowMask & 32) != 0) {
            deviceAuth = uiState.deviceAuth;
        }
        if ((lowMask & 64) != 0) {
            messages = uiState.messages;
        }
        if ((lowMask & 128) != 0) {
            busy = uiState.busy;
        }
        if ((lowMask & 256) != 0) {
            recording = uiState.recording;
        }
        if ((lowMask & 512) != 0) {
            status = uiState.status;
        }
        if ((lowMask & 1024) != 0) {
            selectedVoice = uiState.selectedVoice;
        }
        if ((lowMask & 2048) != 0) {
            voiceDialog = uiState.voiceDialog;
        }
        if ((lowMask & 4096) != 0) {
            pendingConfirm = uiState.pendingConfirm;
        }
        if ((lowMask & 8192) != 0) {
            pendingPermission = uiState.pendingPermission;
        }
        if ((lowMask & 16384) != 0) {
            legalPrompt = uiState.legalPrompt;
        }
        if ((lowMask & 32768) != 0) {
            voiceList = uiState.voiceList;
        }
        if ((lowMask & 65536) != 0) {
            voiceBusy = uiState.voiceBusy;
        }
        if ((lowMask & 131072) != 0) {
            voiceError = uiState.voiceError;
        }
        // bits 262144 and 524288 are unused
        if ((lowMask & 1048576) != 0) {
            actionLog = uiState.actionLog;
        }
        if ((lowMask & 2097152) != 0) {
            genHistory = uiState.genHistory;
        }
        if ((lowMask & 4194304) != 0) {
            showOnboarding = uiState.showOnboarding;
        }
        if ((lowMask & 8388608) != 0) {
            wakeWordEnabled = uiState.wakeWordEnabled;
        }
        if ((lowMask & 16777216) != 0) {
            bgWakeEnabled = uiState.bgWakeEnabled;
        }
        if ((lowMask & 33554432) != 0) {
            voiceOutputEnabled = uiState.voiceOutputEnabled;
        }
        if ((lowMask & 67108864) != 0) {
            updateVersion = uiState.updateVersion;
        }
        if ((lowMask & 134217728) != 0) {
            updateUrl = uiState.updateUrl;
        }
        if ((lowMask & 268435456) != 0) {
            updateDownloading = uiState.updateDownloading;
        }
        if ((lowMask & 536870912) != 0) {
            updateProgress = uiState.updateProgress;
        }
        if ((lowMask & 1073741824) != 0) {
            updateError = uiState.updateError;
        }
        // Integer.MIN_VALUE is bit 31, the sign bit, so the test also works when lowMask is
        // negative.
        if ((lowMask & Integer.MIN_VALUE) != 0) {
            liveActive = uiState.liveActive;
        }
        // midMask numbering starts again at 1. The same bit value means a different field in each
        // mask, so a bit meant for one mask has no effect on the intended field when passed in
        // another.
        if ((midMask & 1) != 0) {
            liveConnecting = uiState.liveConnecting;
        }
        if ((midMask & 2) != 0) {
            liveMode = uiState.liveMode;
        }
        if ((midMask & 4) != 0) {
            liveUserText = uiState.liveUserText;
        }
        if ((midMask & 8) != 0) {
            liveAssistantText = uiState.liveAssistantText;
        }
        if ((midMask & 16) != 0) {
            liveError = uiState.liveError;
        }
        if ((midMask & 32) != 0) {
            liveLangFrom = uiState.liveLangFrom;
        }
        if ((midMask & 64) != 0) {
            liveLangTo = uiState.liveLangTo;
        }
        if ((midMask & 128) != 0) {
            liveSpeaking = uiState.liveSpeaking;
        }
        if ((midMask & 256) != 0) {
            liveListening = uiState.liveListening;
        }
        if ((midMask & 512) != 0) {
            livePondering = uiState.livePondering;
        }
        if ((midMask & 1024) != 0) {
            liveWorking = uiState.liveWorking;
        }
        if ((midMask & 2048) != 0) {
            liveWorkingKind = uiState.liveWorkingKind;
        }
        if ((midMask & 4096) != 0) {
            liveWorkingKinds = uiState.liveWorkingKinds;
        }
        if ((midMask & 8192) != 0) {
            liveSleeping = uiState.liveSleeping;
        }
        if ((midMask & 16384) != 0) {
            liveMuted = uiState.liveMuted;
        }
        if ((midMask & 32768) != 0) {
            pendingResultAck = uiState.pendingResultAck;
        }
        if ((midMask & 65536) != 0) {
            liveActionIcon = uiState.liveActionIcon;
        }
        if ((midMask & 131072) != 0) {
            liveSources = uiState.liveSources;
        }
        if ((midMask & 262144) != 0) {
            agentRunning = uiState.agentRunning;
        }
        if ((midMask & 524288) != 0) {
            agentLabel = uiState.agentLabel;
        }
        if ((midMask & 1048576) != 0) {
            agentPendingTask = uiState.agentPendingTask;
        }
        if ((midMask & 2097152) != 0) {
            agentPendingNewProject = uiState.agentPendingNewProject;
        }
        if ((midMask & 4194304) != 0) {
            agentPanelRequest = uiState.agentPanelRequest;
        }
        if ((midMask & 8388608) != 0) {
            agentPanelActive = uiState.agentPanelActive;
        }
        if ((midMask & 16777216) != 0) {
            agentOpenRequest = uiState.agentOpenRequest;
        }
        if ((midMask & 33554432) != 0) {
            navRequest = uiState.navRequest;
        }
        if ((midMask & 67108864) != 0) {
            visionMode = uiState.visionMode;
        }
        if ((midMask & 134217728) != 0) {
            cameraFacing = uiState.cameraFacing;
        }
        if ((midMask & 268435456) != 0) {
            screenVisionRequest = uiState.screenVisionRequest;
        }
        if ((midMask & 536870912) != 0) {
            browserUrl = uiState.browserUrl;
        }
        if ((midMask & 1073741824) != 0) {
            memoryFacts = uiState.memoryFacts;
        }
        if ((midMask & Integer.MIN_VALUE) != 0) {
            agentResults = uiState.agentResults;
        }
        // highMask governs only ten fields, bits 1 through 512. copy$default reads no higher bits,
        // so setting them changes nothing.
        if ((highMask & 1) != 0) {
            agentResultTask = uiState.agentResultTask;
        }
        if ((highMask & 2) != 0) {
            creditsExhausted = uiState.creditsExhausted;
        }
        if ((highMask & 4) != 0) {
            filePickRequest = uiState.filePickRequest;
        }
        if ((highMask & 8) != 0) {
            telegram = uiState.telegram;
        }
        if ((highMask & 16) != 0) {
            telegramBusy = uiState.telegramBusy;
        }
        if ((highMask & 32) != 0) {
            telegramError = uiState.telegramError;
        }
        if ((highMask & 64) != 0) {
            telegramNotice = uiState.telegramNotice;
        }
        if ((highMask & 128) != 0) {
            agentResultsCollapsed = uiState.agentResultsCollapsed;
        }
        if ((highMask & 256) != 0) {
            reminders = uiState.reminders;
        }
        if ((highMask & 512) != 0) {
            balanceCredits = uiState.balanceCredits;
        }
        // The checks run after the masks are applied. A null argument is therefore accepted when
        // its bit is set, provided uiState's own value is non-null. If any check throws, no
        // AppState is built. Nullable fields such as loginError and status pass through unchecked.
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(messages, "messages");
        Intrinsics.checkNotNullParameter(selectedVoice, "selectedVoice");
        Intrinsics.checkNotNullParameter(actionLog, "actionLog");
        Intrinsics.checkNotNullParameter(genHistory, "genHistory");
        Intrinsics.checkNotNullParameter(liveMode, "liveMode");
        Intrinsics.checkNotNullParameter(liveUserText, "liveUserText");
        Intrinsics.checkNotNullParameter(liveAssistantText, "liveAssistantText");
        Intrinsics.checkNotNullParameter(liveLangFrom, "liveLangFrom");
        Intrinsics.checkNotNullParameter(liveLangTo, "liveLangTo");
        Intrinsics.checkNotNullParameter(liveWorkingKinds, "liveWorkingKinds");
        Intrinsics.checkNotNullParameter(pendingResultAck, "pendingResultAck");
        Intrinsics.checkNotNullParameter(liveSources, "liveSources");
        Intrinsics.checkNotNullParameter(agentLabel, "agentLabel");
        Intrinsics.checkNotNullParameter(visionMode, "visionMode");
        Intrinsics.checkNotNullParameter(cameraFacing, "cameraFacing");
        Intrinsics.checkNotNullParameter(memoryFacts, "memoryFacts");
        Intrinsics.checkNotNullParameter(agentResults, "agentResults");
        Intrinsics.checkNotNullParameter(agentResultTask, "agentResultTask");
        Intrinsics.checkNotNullParameter(reminders, "reminders");
        // Passes the resolved values in the constructor's positional order, with the computed
        // checkedAuth first.
        return new AppState(checkedAuth, loggedIn, username, loginError, loginBusy, deviceAuth, messages, busy, recording, status, selectedVoice, voiceDialog, pendingConfirm, pendingPermission, legalPrompt, voiceList, voiceBusy, voiceError, actionLog, genHistory, showOnboarding, wakeWordEnabled, bgWakeEnabled, voiceOutputEnabled, updateVersion, updateUrl, updateDownloading, updateProgress, updateError, liveActive, liveConnecting, liveMode, liveUserText, liveAssistantText, liveError, liveLangFrom, liveLangTo, liveSpeaking, liveListening, livePondering, liveWorking, liveWorkingKind, liveWorkingKinds, liveSleeping, liveMuted, pendingResultAck, liveActionIcon, liveSources, agentRunning, agentLabel, agentPendingTask, agentPendingNewProject, agentPanelRequest, agentPanelActive, agentOpenRequest, navRequest, visionMode, cameraFacing, screenVisionRequest, browserUrl, memoryFacts, agentResults, agentResultTask, creditsExhausted, filePickRequest, telegram, telegramBusy, telegramError, telegramNotice, agentResultsCollapsed, reminders, balanceCredits);
    }

    /**
     * Returns the field as a raw List, so callers get unchecked elements despite the declared
     * List<AgentResult>.
     */
    public final List getAgentResults() {
        return this.agentResults;
    }

    public final boolean isAgentRunning() {
        return this.agentRunning;
    }

    public final LegalPrompt getLegalPrompt() {
        return this.legalPrompt;
    }

    public final String getLiveActionIcon() {
        return this.liveActionIcon;
    }

    public final boolean isLiveConnecting() {
        return this.liveConnecting;
    }

    public final String getLiveError() {
        return this.liveError;
    }

    public final boolean isLiveListening() {
        return this.liveListening;
    }

    public final boolean isLivePondering() {
        return this.livePondering;
    }

    public final boolean isLiveSleeping() {
        return this.liveSleeping;
    }

    public final boolean isLiveSpeaking() {
        return this.liveSpeaking;
    }

    public final List getLiveSources() {
        return this.liveSources;
    }

    /**
     * Like the other getters, it returns the stored reference directly; the list is not copied
     * here.
     */
    public final List getMessages() {
        return this.messages;
    }

    public final PendingConfirm getPendingConfirm() {
        return this.pendingConfirm;
    }

    public final String getUpdateVersion() {
        return this.updateVersion;
    }

    // Default state; checkedAuth is true unless bit 1 of the mask is set.
    public UiState(int mask) {
        // Fields that copy$default requires non-null start as empty text, EmptyList.INSTANCE or an enum constant
        // (LiveMode.DIALOG, CaptureMode.NONE, CameraFacing.BACK). The rest start as null, false
        // or 0, except selectedVoice "Cherry", voiceOutputEnabled true, agentPendingNewProject
        // true and the live language pair "ru" to "en". Arguments are positional, so a new field's
        // default must go in at the matching place in this list.
        this((mask & 1) == 0, false, "", null, false, null, EmptyList.INSTANCE, false, false, null, "Cherry", false, null, null, null, null, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE, false, false, false, true, null, null, false, 0, null, false, false, LiveMode.DIALOG, "", "", null, "ru", "en", false, false, false, false, null, EmptyList.INSTANCE, false, false, "", null, EmptyList.INSTANCE, false, "", null, true, null, null, false, null, CaptureMode.NONE, CameraFacing.BACK, false, null, EmptyList.INSTANCE, EmptyList.INSTANCE, "", false, null, null, false, null, null, false, EmptyList.INSTANCE, null);
    }

    /**
     * Stores every argument as given, with no null checks; only copy$default enforces non-null
     * values. Fields that hashCode dereferences directly, such as username, messages and liveMode,
     * must therefore be non-null when this constructor is called directly, or hashCode will throw.
     */
    public UiState(boolean checkedAuth, boolean loggedIn, String username, String loginError, boolean loginBusy, DeviceAuth deviceAuth, List messages, boolean busy, boolean recording, String status, String selectedVoice, boolean voiceDialog, PendingConfirm pendingConfirm, PendingPermission pendingPermission, LegalPrompt legalPrompt, VoiceList voiceList, boolean voiceBusy, String voiceError, List actionLog, List genHistory, boolean showOnboarding, boolean wakeWordEnabled, boolean bgWakeEnabled, boolean voiceOutputEnabled, String updateVersion, String updateUrl, boolean updateDownloading, int updateProgress, String updateError, boolean liveActive, boolean liveConnecting, LiveMode liveMode, String liveUserText, String liveAssistantText, String liveError, String liveLangFrom, String liveLangTo, boolean liveSpeaking, boolean liveListening, boolean livePondering, boolean liveWorking, String liveWorkingKind, List liveWorkingKinds, boolean liveSleeping, boolean liveMuted, String pendingResultAck, String liveActionIcon, List liveSources, boolean agentRunning, String agentLabel, String agentPendingTask, boolean agentPendingNewProject, String agentPanelRequest, String agentPanelActive, boolean agentOpenRequest, NavRequest navRequest, CaptureMode visionMode, CameraFacing cameraFacing, boolean screenVisionRequest, String browserUrl, List memoryFacts, List agentResults, String agentResultTask, boolean creditsExhausted, FilePickRequest filePickRequest, TelegramStatus telegram, boolean telegramBusy, String telegramError, String telegramNotice, boolean agentResultsCollapsed, List reminders, Double balanceCredits) {
        this.checkedAuth = checkedAuth;
        this.loggedIn = loggedIn;
        this.username = username;
        this.loginError = loginError;
        this.loginBusy = loginBusy;
        this.deviceAuth = deviceAuth;
        this.messages = messages;
        this.busy = busy;
        this.recording = recording;
        this.status = status;
        this.selectedVoice = selectedVoice;
        this.voiceDialog = voiceDialog;
        this.pendingConfirm = pendingConfirm;
        this.pendingPermission = pendingPermission;
        this.legalPrompt = legalPrompt;
        this.voiceList = voiceList;
        this.voiceBusy = voiceBusy;
        this.voiceError = voiceError;
        this.actionLog = actionLog;
        this.genHistory = genHistory;
        this.showOnboarding = showOnboarding;
        this.wakeWordEnabled = wakeWordEnabled;
        this.bgWakeEnabled = bgWakeEnabled;
        this.voiceOutputEnabled = voiceOutputEnabled;
        this.updateVersion = updateVersion;
        this.updateUrl = updateUrl;
        this.updateDownloading = updateDownloading;
        this.updateProgress = updateProgress;
        this.updateError = updateError;
        this.liveActive = liveActive;
        this.liveConnecting = liveConnecting;
        this.liveMode = liveMode;
        this.liveUserText = liveUserText;
        this.liveAssistantText = liveAssistantText;
        this.liveError = liveError;
        this.liveLangFrom = liveLangFrom;
        this.liveLangTo = liveLangTo;
        this.liveSpeaking = liveSpeaking;
        this.liveListening = liveListening;
        this.livePondering = livePondering;
        this.liveWorking = liveWorking;
        this.liveWorkingKind = liveWorkingKind;
        this.liveWorkingKinds = liveWorkingKinds;
        this.liveSleeping = liveSleeping;
        this.liveMuted = liveMuted;
        this.pendingResultAck = pendingResultAck;
        this.liveActionIcon = liveActionIcon;
        this.liveSources = liveSources;
        this.agentRunning = agentRunning;
        this.agentLabel = agentLabel;
        this.agentPendingTask = agentPendingTask;
        this.agentPendingNewProject = agentPendingNewProject;
        this.agentPanelRequest = agentPanelRequest;
        this.agentPanelActive = agentPanelActive;
        this.agentOpenRequest = agentOpenRequest;
        this.navRequest = navRequest;
        this.visionMode = visionMode;
        this.cameraFacing = cameraFacing;
        this.screenVisionRequest = screenVisionRequest;
        this.browserUrl = browserUrl;
        this.memoryFacts = memoryFacts;
        this.agentResults = agentResults;
        this.agentResultTask = agentResultTask;
        this.creditsExhausted = creditsExhausted;
        this.filePickRequest = filePickRequest;
        this.telegram = telegram;
        this.telegramBusy = telegramBusy;
        this.telegramError = telegramError;
        this.telegramNotice = telegramNotice;
        this.agentResultsCollapsed = agentResultsCollapsed;
        this.reminders = reminders;
        this.balanceCredits = balanceCredits;
        // Aliases are assigned after their source fields from the same arguments. Because every
        // field is final, an alias can never drift from its source.
        this.accountName = username;
        this.balance = balanceCredits;
        this.speakReplies = voiceOutputEnabled;
        this.wakeAfterPause = wakeWordEnabled;
        this.backgroundWakeWord = bgWakeEnabled;
        // liveSleeping fills two aliases, so livePaused and paused always agree.
        this.livePaused = liveSleeping;
        this.paused = liveSleeping;
        this.micMuted = liveMuted;
        this.entries = actionLog;
        this.isRecording = recording;
        this.isSpeaking = liveSpeaking;
        this.liveOn = liveActive;
        this.taskActive = agentRunning;
        this.taskLabel = agentLabel;
        // stopRequested and liveStopping both repeat liveSpeaking, the same value isSpeaking takes
        // above.
        this.stopRequested = liveSpeaking;
        this.liveStopping = liveSpeaking;
        this.restartRequested = liveListening;
        this.sendPending = livePondering;
        // pendingPermission wins when both are set. With pendingPermission null and a legalPrompt
        // present, the legalPrompt is used; with both null, blockingDialog is null.
        this.blockingDialog = pendingPermission != null ? pendingPermission : legalPrompt;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity shortcut: an object is always equal to itself, so the field comparison is
        // skipped.
        if (this != o) {
            // The test accepts any UiState, including AppState instances, so a UiState and an
            // AppState with equal fields compare equal.
            if (!(o instanceof UiState)) {
                return false;
            }
            // The runtime class is not compared, only the primary fields.
            UiState uiState = (UiState) o;
            // Booleans, updateProgress, liveMode, navRequest, visionMode and cameraFacing are
            // compared with != (by reference for the objects); every other field goes through
            // Intrinsics.areEqual. A field added to the class must also be added here, in hashCode and in
            // toString.
            if (checkedAuth != uiState.checkedAuth || loggedIn != uiState.loggedIn || !Intrinsics.areEqual(username, uiState.username) || !Intrinsics.areEqual(loginError, uiState.loginError) || loginBusy != uiState.loginBusy || !Intrinsics.areEqual(deviceAuth, uiState.deviceAuth) || !Intrinsics.areEqual(messages, uiState.messages) || busy != uiState.busy || recording != uiState.recording || !Intrinsics.areEqual(status, uiState.status) || !Intrinsics.areEqual(selectedVoice, uiState.selectedVoice) || voiceDialog != uiState.voiceDialog || !Intrinsics.areEqual(pendingConfirm, uiState.pendingConfirm) || !Intrinsics.areEqual(pendingPermission, uiState.pendingPermission) || !Intrinsics.areEqual(legalPrompt, uiState.legalPrompt) || !Intrinsics.areEqual(voiceList, uiState.voiceList) || voiceBusy != uiState.voiceBusy || !Intrinsics.areEqual(voiceError, uiState.voiceError) || !Intrinsics.areEqual(actionLog, uiState.actionLog) || !Intrinsics.areEqual(genHistory, uiState.genHistory) || showOnboarding != uiState.showOnboarding || wakeWordEnabled != uiState.wakeWordEnabled || bgWakeEnabled != uiState.bgWakeEnabled || voiceOutputEnabled != uiState.voiceOutputEnabled || !Intrinsics.areEqual(updateVersion, uiState.updateVersion) || !Intrinsics.areEqual(updateUrl, uiState.updateUrl) || updateDownloading != uiState.updateDownloading || updateProgress != uiState.updateProgress || !Intrinsics.areEqual(updateError, uiState.updateError) || liveActive != uiState.liveActive || liveConnecting != uiState.liveConnecting || liveMode != uiState.liveMode || !Intrinsics.areEqual(liveUserText, uiState.liveUserText) || !Intrinsics.areEqual(liveAssistantText, uiState.liveAssistantText) || !Intrinsics.areEqual(liveError, uiState.liveError) || !Intrinsics.areEqual(liveLangFrom, uiState.liveLangFrom) || !Intrinsics.areEqual(liveLangTo, uiState.liveLangTo) || liveSpeaking != uiState.liveSpeaking || liveListening != uiState.liveListening || livePondering != uiState.livePondering || liveWorking != uiState.liveWorking || !Intrinsics.areEqual(liveWorkingKind, uiState.liveWorkingKind) || !Intrinsics.areEqual(liveWorkingKinds, uiState.liveWorkingKinds) || liveSleeping != uiState.liveSleeping || liveMuted != uiState.liveMuted || !Intrinsics.areEqual(pendingResultAck, uiState.pendingResultAck) || !Intrinsics.areEqual(liveActionIcon, uiState.liveActionIcon) || !Intrinsics.areEqual(liveSources, uiState.liveSources) || agentRunning != uiState.agentRunning || !Intrinsics.areEqual(agentLabel, uiState.agentLabel) || !Intrinsics.areEqual(agentPendingTask, uiState.agentPendingTask) || agentPendingNewProject != uiState.agentPendingNewProject || !Intrinsics.areEqual(agentPanelRequest, uiState.agentPanelRequest) || !Intrinsics.areEqual(agentPanelActive, uiState.agentPanelActive) || agentOpenRequest != uiState.agentOpenRequest || navRequest != uiState.navRequest || visionMode != uiState.visionMode || cameraFacing != uiState.cameraFacing || screenVisionRequest != uiState.screenVisionRequest || !Intrinsics.areEqual(browserUrl, uiState.browserUrl) || !Intrinsics.areEqual(memoryFacts, uiState.memoryFacts) || !Intrinsics.areEqual(agentResults, uiState.agentResults) || !Intrinsics.areEqual(agentResultTask, uiState.agentResultTask) || creditsExhausted != uiState.creditsExhausted || !Intrinsics.areEqual(filePickRequest, uiState.filePickRequest) || !Intrinsics.areEqual(telegram, uiState.telegram) || telegramBusy != uiState.telegramBusy || !Intrinsics.areEqual(telegramError, uiState.telegramError) || !Intrinsics.areEqual(telegramNotice, uiState.telegramNotice) || agentResultsCollapsed != uiState.agentResultsCollapsed || !Intrinsics.areEqual(reminders, uiState.reminders) || !Intrinsics.areEqual(balanceCredits, uiState.balanceCredits)) {
                // The first differing field ends the comparison, in declaration order from
                // checkedAuth to balanceCredits.
                return false;
            }
        }
        // Reached either by identity or when every compared field matched.
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier hash over the primary fields in declaration order.
        // Boolean.hashCode gives 1231 for true and 1237 for false. For the default state, the
        // first step yields 1231 and the second yields 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(this.checkedAuth);
        result = result * 31 + Boolean.hashCode(this.loggedIn);
        // Called without a null guard, which relies on username being non-null.
        result = result * 31 + this.username.hashCode();
        // Nullable fields add 0 when null, which matches areEqual treating two nulls as equal.
        result = result * 31 + (this.loginError == null ? 0 : this.loginError.hashCode());
        result = result * 31 + Boolean.hashCode(this.loginBusy);
        result = result * 31 + (this.deviceAuth == null ? 0 : this.deviceAuth.hashCode());
        result = result * 31 + this.messages.hashCode();
        result = result * 31 + Boolean.hashCode(this.busy);
        result = result * 31 + Boolean.hashCode(this.recording);
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + this.selectedVoice.hashCode();
        result = result * 31 + Boolean.hashCode(this.voiceDialog);
        result = result * 31 + (this.pendingConfirm == null ? 0 : this.pendingConfirm.hashCode());
        result = result * 31 + (this.pendingPermission == null ? 0 : this.pendingPermission.hashCode());
        result = result * 31 + (this.legalPrompt == null ? 0 : this.legalPrompt.hashCode());
        result = result * 31 + (this.voiceList == null ? 0 : this.voiceList.hashCode());
        result = result * 31 + Boolean.hashCode(this.voiceBusy);
        result = result * 31 + (this.voiceError == null ? 0 : this.voiceError.hashCode());
        // cloneRecording and cloneConsent are always false
        result = result * 31 + Boolean.hashCode(false);
        result = result * 31 + Boolean.hashCode(false);
        // The two constant false terms above keep actionLog and later fields at fixed positions in
        // the multiply chain.
        result = result * 31 + this.actionLog.hashCode();
        result = result * 31 + this.genHistory.hashCode();
        result = result * 31 + Boolean.hashCode(this.showOnboarding);
        result = result * 31 + Boolean.hashCode(this.wakeWordEnabled);
        result = result * 31 + Boolean.hashCode(this.bgWakeEnabled);
        result = result * 31 + Boolean.hashCode(this.voiceOutputEnabled);
        result = result * 31 + (this.updateVersion == null ? 0 : this.updateVersion.hashCode());
        result = result * 31 + (this.updateUrl == null ? 0 : this.updateUrl.hashCode());
        result = result * 31 + Boolean.hashCode(this.updateDownloading);
        result = result * 31 + Integer.hashCode(this.updateProgress);
        result = result * 31 + (this.updateError == null ? 0 : this.updateError.hashCode());
        result = result * 31 + Boolean.hashCode(this.liveActive);
        result = result * 31 + Boolean.hashCode(this.liveConnecting);
        // liveMode, visionMode and cameraFacing are compared by reference in equals. Equal
        // references give equal hashCode results, so the hash stays consistent with equals.
        result = result * 31 + this.liveMode.hashCode();
        result = result * 31 + this.liveUserText.hashCode();
        result = result * 31 + this.liveAssistantText.hashCode();
        result = result * 31 + (this.liveError == null ? 0 : this.liveError.hashCode());
        result = result * 31 + this.liveLangFrom.hashCode();
        result = result * 31 + this.liveLangTo.hashCode();
        result = result * 31 + Boolean.hashCode(this.liveSpeaking);
        result = result * 31 + Boolean.hashCode(this.liveListening);
        result = result * 31 + Boolean.hashCode(this.livePondering);
        result = result * 31 + Boolean.hashCode(this.liveWorking);
        result = result * 31 + (this.liveWorkingKind == null ? 0 : this.liveWorkingKind.hashCode());
        result = result * 31 + this.liveWorkingKinds.hashCode();
        result = result * 31 + Boolean.hashCode(this.liveSleeping);
        result = result * 31 + Boolean.hashCode(this.liveMuted);
        result = result * 31 + this.pendingResultAck.hashCode();
        result = result * 31 + (this.liveActionIcon == null ? 0 : this.liveActionIcon.hashCode());
        result = result * 31 + this.liveSources.hashCode();
        result = result * 31 + Boolean.hashCode(this.agentRunning);
        result = result * 31 + this.agentLabel.hashCode();
        result = result * 31 + (this.agentPendingTask == null ? 0 : this.agentPendingTask.hashCode());
        result = result * 31 + Boolean.hashCode(this.agentPendingNewProject);
        result = result * 31 + (this.agentPanelRequest == null ? 0 : this.agentPanelRequest.hashCode());
        result = result * 31 + (this.agentPanelActive == null ? 0 : this.agentPanelActive.hashCode());
        result = result * 31 + Boolean.hashCode(this.agentOpenRequest);
        result = result * 31 + (this.navRequest == null ? 0 : this.navRequest.hashCode());
        result = result * 31 + this.visionMode.hashCode();
        result = result * 31 + this.cameraFacing.hashCode();
        result = result * 31 + Boolean.hashCode(this.screenVisionRequest);
        result = result * 31 + (this.browserUrl == null ? 0 : this.browserUrl.hashCode());
        result = result * 31 + this.memoryFacts.hashCode();
        result = result * 31 + this.agentResults.hashCode();
        result = result * 31 + this.agentResultTask.hashCode();
        result = result * 31 + Boolean.hashCode(this.creditsExhausted);
        result = result * 31 + (this.filePickRequest == null ? 0 : this.filePickRequest.hashCode());
        result = result * 31 + (this.telegram == null ? 0 : this.telegram.hashCode());
        result = result * 31 + Boolean.hashCode(this.telegramBusy);
        result = result * 31 + (this.telegramError == null ? 0 : this.telegramError.hashCode());
        result = result * 31 + (this.telegramNotice == null ? 0 : this.telegramNotice.hashCode());
        result = result * 31 + Boolean.hashCode(this.agentResultsCollapsed);
        result = result * 31 + this.reminders.hashCode();
        result = result * 31 + (this.balanceCredits == null ? 0 : this.balanceCredits.hashCode());
        // The multiplications wrap on int overflow, as Java int arithmetic defines, so large field
        // counts still produce a valid hash.
        return result;
    }

    @Override
    public final String toString() {
        // Lists the primary fields in the same order hashCode uses, including the two constant
        // false entries. The derived aliases and blockingDialog are not printed, and null values
        // appear as the text null.
        return "AppState(checkedAuth=" + this.checkedAuth + ", loggedIn=" + this.loggedIn + ", username=" + this.username + ", loginError=" + this.loginError + ", loginBusy=" + this.loginBusy + ", deviceAuth=" + this.deviceAuth + ", messages=" + this.messages + ", busy=" + this.busy + ", recording=" + this.recording + ", status=" + this.status + ", selectedVoice=" + this.selectedVoice + ", voiceDialog=" + this.voiceDialog + ", pendingConfirm=" + this.pendingConfirm + ", pendingPermission=" + this.pendingPermission + ", legalPrompt=" + this.legalPrompt + ", voiceList=" + this.voiceList + ", voiceBusy=" + this.voiceBusy + ", voiceError=" + this.voiceError + ", cloneRecording=false, cloneConsent=false, actionLog=" + this.actionLog + ", genHistory=" + this.genHistory + ", showOnboarding=" + this.showOnboarding + ", wakeWordEnabled=" + this.wakeWordEnabled + ", bgWakeEnabled=" + this.bgWakeEnabled + ", voiceOutputEnabled=" + this.voiceOutputEnabled + ", updateVersion=" + this.updateVersion + ", updateUrl=" + this.updateUrl + ", updateDownloading=" + this.updateDownloading + ", updateProgress=" + this.updateProgress + ", updateError=" + this.updateError + ", liveActive=" + this.liveActive + ", liveConnecting=" + this.liveConnecting + ", liveMode=" + this.liveMode + ", liveUserText=" + this.liveUserText + ", liveAssistantText=" + this.liveAssistantText + ", liveError=" + this.liveError + ", liveLangFrom=" + this.liveLangFrom + ", liveLangTo=" + this.liveLangTo + ", liveSpeaking=" + this.liveSpeaking + ", liveListening=" + this.liveListening + ", livePondering=" + this.livePondering + ", liveWorking=" + this.liveWorking + ", liveWorkingKind=" + this.liveWorkingKind + ", liveWorkingKinds=" + this.liveWorkingKinds + ", liveSleeping=" + this.liveSleeping + ", liveMuted=" + this.liveMuted + ", pendingResultAck=" + this.pendingResultAck + ", liveActionIcon=" + this.liveActionIcon + ", liveSources=" + this.liveSources + ", agentRunning=" + this.agentRunning + ", agentLabel=" + this.agentLabel + ", agentPendingTask=" + this.agentPendingTask + ", agentPendingNewProject=" + this.agentPendingNewProject + ", agentPanelRequest=" + this.agentPanelRequest + ", agentPanelActive=" + this.agentPanelActive + ", agentOpenRequest=" + this.agentOpenRequest + ", navRequest=" + this.navRequest + ", visionMode=" + this.visionMode + ", cameraFacing=" + this.cameraFacing + ", screenVisionRequest=" + this.screenVisionRequest + ", browserUrl=" + this.browserUrl + ", memoryFacts=" + this.memoryFacts + ", agentResults=" + this.agentResults + ", agentResultTask=" + this.agentResultTask + ", creditsExhausted=" + this.creditsExhausted + ", filePickRequest=" + this.filePickRequest + ", telegram=" + this.telegram + ", telegramBusy=" + this.telegramBusy + ", telegramError=" + this.telegramError + ", telegramNotice=" + this.telegramNotice + ", agentResultsCollapsed=" + this.agentResultsCollapsed + ", reminders=" + this.reminders + ", balanceCredits=" + this.balanceCredits + ')';
    }
}
