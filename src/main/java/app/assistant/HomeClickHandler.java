/*
 * Maps a fixed action number onto AgentViewModel. Some kinds call one view-model method. Some
 * build a task object such as StartupCoroutine or AcceptLegalTask and pass it, together with
 * viewModelScope, to f3.z_2.p. The rest rewrite the UiState held in viewModel.stateFlow, either
 * with a plain setValue of a copy or with a compareAndSet loop that retries against newer values.
 * Kind 7 and the default branch share viewModel.deviceLoginJob. Kind 22 checks pendingRelease and
 * the install permission, then either starts UpdateDownloader or sends the user to system settings
 * with a hint in the state.
 */
package app.assistant;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import app.auth.AndroidRelease;
import app.tts.LiveVoiceSession;

/**
 * Runs one home-screen action on the view model, chosen by kind. Several kinds make the same call:
 * 3 and 8, 4 and 15, 5 and 17, and 6 and 19. Any kind outside 0 to 25 falls to the default branch.
 * Every branch returns kotlin.Unit.INSTANCE.
 */
public class HomeClickHandler implements T2.a_2 {
    /**
     * Final and set once in the constructor, so a given instance runs the same branch on every
     * call to b().
     */
    public final int kind;
    /**
     * Shared view model; the branches read and write its stateFlow, deviceLoginJob, voiceSession
     * and pendingRelease fields.
     */
    public final AgentViewModel viewModel;

    public HomeClickHandler(AgentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Each call reads the view model's fields at that moment, so a handler the UI keeps around
     * acts on current state, not on the state from when it was built.
     */
    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                this.viewModel.stopAll();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // The task is built with the view model and passed with viewModelScope, which
                // androidx cancels when the view model is cleared; the result is not kept, so a
                // later tap cannot stop this startup run.
                f3.z_2.p(ViewModelKt.getViewModelScope(this.viewModel), null, new StartupCoroutine(this.viewModel, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                    // Shows "Понял…" ("Got it…") with a single direct setValue, unlike the
                    // compareAndSet retry loops used further down.
                    stateFlow.setValue(UiState.copy$default((UiState) stateFlow.getValue(), false, null, null, false, null, null, false, false, "Понял…", null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -513, -1, 1023));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                this.viewModel.clearSelection();
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                this.viewModel.clearAll();
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                this.viewModel.onWakeDetected();
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                this.viewModel.resetCards();
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                {
                    // A tap while loginBusy is set does nothing.
                    if (!((UiState) this.viewModel.stateFlow.getValue()).loginBusy) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                        // This write comes before the old job is cancelled and a new
                        // DeviceLoginCoroutine is built, so stateFlow observers see the changed
                        // state first.
                        stateFlow.setValue(UiState.copy$default((UiState) stateFlow.getValue(), false, null, null, true, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -57, -1, 1023));
                        // Only one login attempt runs at a time
                        kotlinx.coroutines.Job job = this.viewModel.deviceLoginJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The job is stored in deviceLoginJob so that the next attempt and the default
                        // branch can cancel it.
                        this.viewModel.deviceLoginJob = f3.z_2.p(ViewModelKt.getViewModelScope(this.viewModel), null, new DeviceLoginCoroutine(this.viewModel, null), 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                this.viewModel.clearSelection();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                // openAgent takes a plain agent id string; kinds 9 and 24 both pass "wallet", but
                // kind 24 rewrites the state before opening it.
                this.viewModel.openAgent("wallet");
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Only kind 7 stores what f3.z_2.p returns; here the result is dropped, so each
                // tap builds a fresh GreetingCoroutine and none of them can be cancelled from this
                // class.
                f3.z_2.p(ViewModelKt.getViewModelScope(this.viewModel), null, new GreetingCoroutine(this.viewModel, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                this.viewModel.openAgent("voicestudio");
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                f3.z_2.p(ViewModelKt.getViewModelScope(this.viewModel), null, new DisconnectBotJob(this.viewModel, null), 3);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                this.viewModel.setScreen(NavRequest.OPEN_CALENDAR);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                this.viewModel.toggleCamera();
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                this.viewModel.clearAll();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                this.viewModel.cancelPending();
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                this.viewModel.onWakeDetected();
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                {
                    // The legal prompt is read once here and handed to AcceptLegalTask. When no
                    // prompt is showing, the tap is ignored.
                    LegalPrompt legalPrompt = ((UiState) this.viewModel.stateFlow.getValue()).legalPrompt;
                    if (legalPrompt != null) {
                        // AcceptLegalTask gets the prompt captured above, so it works on that
                        // exact prompt even if legalPrompt in the state changes before it runs.
                        f3.z_2.p(ViewModelKt.getViewModelScope(this.viewModel), null, new AcceptLegalTask(this.viewModel, legalPrompt, null), 3);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                this.viewModel.resetCards();
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                {
                    // voiceSession is read once into a local, so the null check and the sendPrompt
                    // call act on the same object even if the field is reassigned in between.
                    LiveVoiceSession liveVoiceSession = this.viewModel.voiceSession;
                    if (liveVoiceSession != null) {
                        // The Russian prompt tells the voice session this is the very first
                        // launch: greet the new user warmly and briefly, introduce itself as a
                        // live voice assistant, not claim to see them since the camera is off, ask
                        // their name, then save that name to long-term memory with remember and
                        // use it from then on. With no session the tap is ignored.
                        liveVoiceSession.sendPrompt("Это САМЫЙ ПЕРВЫЙ запуск: ты только что «проснулся» у нового пользователя и видишь его впервые (камера выключена — не говори, что видишь его). Тепло и коротко поздоровайся, представься как IPI — живой голосовой ассистент, скажи, что рад знакомству, и спроси, как зовут пользователя. Когда он назовёт имя — обязательно сохрани его в долгую память (remember) и дальше обращайся по имени.");
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                {
                    Object value;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                    // Re-reads the state and rebuilds the copy until compareAndSet accepts it against the
                    // value just read. This way a change made in between is not overwritten.
                    do {
                        // The copy here passes kotlin.collections.EmptyList.INSTANCE in one of its
                        // list arguments, where every other branch in this class passes null.
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, kotlin.collections.EmptyList.INSTANCE, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -131073, 1023)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                {
                    // A null pendingRelease means there is no release to install, and the whole
                    // branch then does nothing.
                    AndroidRelease androidRelease = this.viewModel.pendingRelease;
                    if (androidRelease != null) {
                        // The Application context is used both for the permission check and for
                        // building UpdateDownloader.
                        Application application = this.viewModel.getApplication();
                        // canRequestPackageInstalls reports whether the user has let this app
                        // install packages; only then is the download path taken, otherwise the
                        // settings screen is opened.
                        if (application.getPackageManager().canRequestPackageInstalls()) {
                            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                            // A download already in progress makes the tap a no-op, so repeated
                            // taps do not start a second UpdateDownloader from here.
                            if (!((UiState) stateFlow.getValue()).updateDownloading) {
                                Object value;
                                do {
                                    // Application, pendingRelease and the view model are handed to
                                    // UpdateDownloader only after this loop has stored the new
                                    // state.
                                    value = stateFlow.getValue();
                                } while (!stateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, true, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1879048193, -1, 1023)));
                                // Runs on kotlinx.coroutines.Dispatchers.getIO() instead of the scope's default dispatcher, and
                                // only after the state change above.
                                f3.z_2.p(ViewModelKt.getViewModelScope(this.viewModel), kotlinx.coroutines.Dispatchers.getIO(), new UpdateDownloader(application, androidRelease, this.viewModel, null), 2);
                            }
                        } else {
                            // Open the system screen that allows installs from this app
                            try {
                                // The package: URI names this app, so the settings screen opens on
                                // this app's own entry.
                                Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").setData(Uri.parse("package:" + application.getPackageName()));
                                // FLAG_ACTIVITY_NEW_TASK is needed to
                                // start an activity from the Application context. A failure to
                                // open the screen is caught, so the hint below is still shown.
                                application.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } catch (Throwable th) {
                                kotlin.ResultKt.createFailure(th);
                            }
                            Object value;
                            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                            do {
                                // The hint reads: allow installation from this source and press
                                // «Update» again. It is written whether or not the settings screen
                                // opened, so the next tap re-runs this branch and can pass the
                                // permission check.
                                value = stateFlow.getValue();
                            } while (!stateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, "Разреши установку из этого источника и нажми «Обновить» ещё раз.", false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1073741825, -1, 1023)));
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                {
                    Object value;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                    do {
                        // Rewrites the state with the same retry pattern as kind 21 and has no
                        // other effect.
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1543503873, -1, 1023)));
                }
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                {
                    Object value;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                    do {
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, UiState.copy$default((UiState) value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -1, 1021)));
                    // openAgent runs only after the compareAndSet loop has succeeded, so the state
                    // change is already in place when the agent opens.
                    this.viewModel.openAgent("wallet");
                }
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                {
                    // Does nothing until a device-auth code exists. The link is taken from
                    // stateFlow.
                    DeviceAuth deviceAuth = ((UiState) this.viewModel.stateFlow.getValue()).deviceAuth;
                    if (deviceAuth != null) {
                        // The verification link is opened through the view model exactly as stored
                        // in the state, with no further check in this branch.
                        this.viewModel.openLink(deviceAuth.verificationUri);
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                {
                    // Cancels the login started by kind 7 and clears deviceLoginJob, so the next attempt
                    // finds no stale job to cancel. The state is then reset with one direct setValue
                    // write.
                    kotlinx.coroutines.Job job = this.viewModel.deviceLoginJob;
                    if (job != null) {
                        job.cancel(null);
                    }
                    this.viewModel.deviceLoginJob = null;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;
                    // Unlike kind 7, this path does not look at loginBusy first, so it runs even
                    // when no login is in progress.
                    stateFlow.setValue(UiState.copy$default((UiState) stateFlow.getValue(), false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -49, -1, 1023));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
