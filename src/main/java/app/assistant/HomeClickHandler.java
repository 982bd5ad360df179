package app.assistant;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import androidx.lifecycle.ViewModelKt;
import app.auth.AndroidRelease;
import app.config.InstallConfig;
import app.install.InstallSupport;
import app.tts.LiveVoiceSession;

/**
 * Runs one home-screen action on the view model, chosen by kind. Several kinds make the same call:
 * 3 and 8, 4 and 15, 5 and 17, and 6 and 19. Any kind outside 0 to 25 falls to the default branch.
 * Every branch returns kotlin.Unit.INSTANCE.
 */
public class HomeClickHandler implements T2.a_2 {
    public final int kind;
    public final AgentViewModel viewModel;

    public HomeClickHandler(AgentViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.stopAll();
                return unit;
            }
            case 1: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                // Starts StartupCoroutine in the view model scope and returns at once. The job is
                // not kept, so nothing here can cancel it later.
                f3.z_2.p(ViewModelKt.getViewModelScope(agentViewModel), null, new StartupCoroutine(agentViewModel, null), 3);
                return unit;
            }
            case 2: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                    // Shows "Понял…" ("Got it…") with a single direct write through i, unlike the
                    // g retry loops used further down.
                    stateFlow.setValue(UiState.copy$default((UiState) stateFlow.getValue(), false, null, null, false, null, null, false, false, "Понял…", null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -513, -1, 1023));
                }
                return unit;
            }
            case 3: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.clearSelection();
                return unit;
            }
            case 4: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.clearAll();
                return unit;
            }
            case 5: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.onWakeDetected();
                return unit;
            }
            case 6: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.resetCards();
                return unit;
            }
            case 7: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    // A tap while loginBusy is set does nothing. The check reads stateFlowCopy,
                    // but the write goes to stateFlow.
                    if (!((UiState) agentViewModel.stateFlowCopy.getValue()).loginBusy) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                        stateFlow.setValue(UiState.copy$default((UiState) stateFlow.getValue(), false, null, null, true, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -57, -1, 1023));
                        // Only one login attempt runs at a time
                        kotlinx.coroutines.Job job = agentViewModel.ioScope;
                        if (job != null) {
                            job.cancel(null);
                        }
                        // The job is stored in ioScope so that the next attempt and the default
                        // branch can cancel it.
                        agentViewModel.ioScope = f3.z_2.p(ViewModelKt.getViewModelScope(agentViewModel), null, new DeviceLoginCoroutine(agentViewModel, null), 3);
                    }
                }
                return unit;
            }
            case 8: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.clearSelection();
                return unit;
            }
            case 9: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.openAgent("wallet");
                return unit;
            }
            case 10: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                f3.z_2.p(ViewModelKt.getViewModelScope(agentViewModel), null, new GreetingCoroutine(agentViewModel, null), 3);
                return unit;
            }
            case 11: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.openAgent("voicestudio");
                return unit;
            }
            case 12: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                f3.z_2.p(ViewModelKt.getViewModelScope(agentViewModel), null, new DisconnectBotJob(agentViewModel, null), 3);
                return unit;
            }
            case 13: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.setScreen(NavRequest.OPEN_CALENDAR);
                return unit;
            }
            case 14: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.toggleCamera();
                return unit;
            }
            case 15: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.clearAll();
                return unit;
            }
            case 16: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.cancelPending();
                return unit;
            }
            case 17: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.onWakeDetected();
                return unit;
            }
            case 18: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    // The legal prompt is read once here and handed to ConditionRetryTask. When no
                    // prompt is showing, the tap is ignored.
                    LegalPrompt legalPrompt = ((UiState) agentViewModel.stateFlow.getValue()).legalPrompt;
                    if (legalPrompt != null) {
                        f3.z_2.p(ViewModelKt.getViewModelScope(agentViewModel), null, new ConditionRetryTask(agentViewModel, legalPrompt, null), 3);
                    }
                }
                return unit;
            }
            case 19: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                agentViewModel.resetCards();
                return unit;
            }
            case 20: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    LiveVoiceSession liveVoiceSession = agentViewModel.voiceSession;
                    if (liveVoiceSession != null) {
                        // With no live voice session the greeting is dropped, not queued. The
                        // Russian prompt says this is the first launch and the camera is off, so
                        // the assistant must not claim to see the user. It tells the assistant to
                        // introduce itself as IPI, ask the user's name, store it with remember and
                        // then use it.
                        liveVoiceSession.sendPrompt("Это САМЫЙ ПЕРВЫЙ запуск: ты только что «проснулся» у нового пользователя и видишь его впервые (камера выключена — не говори, что видишь его). Тепло и коротко поздоровайся, представься как IPI — живой голосовой ассистент, скажи, что рад знакомству, и спроси, как зовут пользователя. Когда он назовёт имя — обязательно сохрани его в долгую память (remember) и дальше обращайся по имени.");
                    }
                }
                return unit;
            }
            case 21: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    Object obj;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                    // Re-reads the state and rebuilds the copy until compareAndSet accepts it against the
                    // value just read. This way a change made in between is not overwritten.
                    do {
                        obj = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(obj, UiState.copy$default((UiState) obj, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, kotlin.collections.EmptyList.INSTANCE, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -131073, 1023)));
                }
                return unit;
            }
            case 22: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    AndroidRelease androidRelease = agentViewModel.release;
                    if (androidRelease != null) {
                        Application application = agentViewModel.getApplication();
                        InstallConfig installConfig = InstallSupport.config;
                        // Installing the downloaded package needs the Android "install unknown
                        // apps" permission for this app. Without it, the user is sent to the
                        // settings screen instead of starting a download.
                        if (application.getPackageManager().canRequestPackageInstalls()) {
                            kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                            // A tap while updateDownloading is set starts nothing. The state is
                            // changed before the download is launched.
                            if (!((UiState) stateFlow.getValue()).updateDownloading) {
                                Object obj2;
                                do {
                                    obj2 = stateFlow.getValue();
                                } while (!stateFlow.compareAndSet(obj2, UiState.copy$default((UiState) obj2, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, true, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1879048193, -1, 1023)));
                                // Runs on kotlinx.coroutines.Dispatchers.getIO() instead of the scope's default dispatcher, and
                                // only after the state change above.
                                f3.z_2.p(ViewModelKt.getViewModelScope(agentViewModel), kotlinx.coroutines.Dispatchers.getIO(), new UpdateDownloader(application, androidRelease, agentViewModel, null), 2);
                            }
                        } else {
                            // Open the system screen that allows installs from this app
                            try {
                                // The "package:" URI opens the setting for this app alone rather
                                // than the list of all apps.
                                Intent addFlags = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES").setData(Uri.parse("package:" + application.getPackageName()));
                                // 268435456 is FLAG_ACTIVITY_NEW_TASK (0x10000000), needed to
                                // start an activity from the Application context. A failure to
                                // open the screen is caught, so the hint below is still shown.
                                application.startActivity(addFlags.addFlags(268435456));
                            } catch (Throwable th) {
                                kotlin.ResultKt.createFailure(th);
                            }
                            Object obj3;
                            // Nothing resumes by itself after the setting changes. The message
                            // ("Allow installs from this source and tap «Update» again.") asks the
                            // user for a second tap.
                            kotlinx.coroutines.flow.MutableStateFlow stateFlow3 = agentViewModel.stateFlow;
                            do {
                                obj3 = stateFlow3.getValue();
                            } while (!stateFlow3.compareAndSet(obj3, UiState.copy$default((UiState) obj3, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, "Разреши установку из этого источника и нажми «Обновить» ещё раз.", false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1073741825, -1, 1023)));
                        }
                    }
                }
                return unit;
            }
            case 23: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    Object obj;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                    do {
                        obj = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(obj, UiState.copy$default((UiState) obj, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1543503873, -1, 1023)));
                }
                return unit;
            }
            case 24: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    Object obj;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                    do {
                        obj = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(obj, UiState.copy$default((UiState) obj, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -1, 1021)));
                    // The state is updated before the wallet agent opens.
                    agentViewModel.openAgent("wallet");
                }
                return unit;
            }
            case 25: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    // Does nothing until a device-auth code exists. The link is taken from
                    // stateFlowCopy.
                    DeviceAuth deviceAuth = ((UiState) agentViewModel.stateFlowCopy.getValue()).deviceAuth;
                    if (deviceAuth != null) {
                        agentViewModel.openLink(deviceAuth.verificationUri);
                    }
                }
                return unit;
            }
            default: {
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                AgentViewModel agentViewModel = this.viewModel;
                {
                    // Cancels the login started by kind 7 and clears ioScope, so the next attempt
                    // finds no stale job to cancel. The state is then reset with one direct setValue
                    // write.
                    kotlinx.coroutines.Job job = agentViewModel.ioScope;
                    if (job != null) {
                        job.cancel(null);
                    }
                    agentViewModel.ioScope = null;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                    stateFlow.setValue(UiState.copy$default((UiState) stateFlow.getValue(), false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -49, -1, 1023));
                }
                return unit;
            }
        }
    }
}
