/*
 * Reacts to lifecycle events in one of two ways chosen by kind. Kind 0 treats owner as an
 * AgentViewModel and may pass a VersionCheck to f3.z_2.p on ON_RESUME. Any other kind treats owner
 * as a VisibilityTracker, setting its active flag on ON_START and clearing it on ON_STOP.
 */
package app.assistant;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;
import app.visibility.VisibilityTracker;

public final class ResumeObserver implements LifecycleEventObserver {
    public final int kind;
    public final Object owner;

    public ResumeObserver(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (this.kind) {
            case 0: {
                if (event == Lifecycle.Event.ON_RESUME) {
                    AgentViewModel agentViewModel = (AgentViewModel) this.owner;
                    kotlinx.coroutines.flow.MutableStateFlow stateFlow = agentViewModel.stateFlow;
                    // The check needs a logged-in user and no update download in progress;
                    // stateFlow is read separately for each condition.
                    if (((UiState) stateFlow.getValue()).loggedIn && !((UiState) stateFlow.getValue()).updateDownloading) {
                        // 3,600,000 ms is 60 × 60 × 1000, one hour. If the wall clock moves
                        // backwards, elapsed goes negative and the check is postponed.
                        long elapsed = System.currentTimeMillis() - agentViewModel.startedAt;
                        // Re-check for a new version at most once an hour
                        if (elapsed >= 3600000) {
                            // startedAt is reset before the check is handed off, so a second
                            // resume within the hour skips it even if the first check has not
                            // finished. Example: startedAt 0 and now 3,600,000 gives elapsed
                            // 3,600,000, which passes the >= test.
                            agentViewModel.startedAt = System.currentTimeMillis();
                            f3.z_2.p(ViewModelKt.getViewModelScope(agentViewModel), null, new VersionCheck(agentViewModel, null), 3);
                        }
                    }
                }
                return;
            }
            default: {
                // Other events leave active unchanged; owner must be a VisibilityTracker here or
                // the cast throws ClassCastException.
                VisibilityTracker tracker = (VisibilityTracker) this.owner;
                if (event == Lifecycle.Event.ON_START) {
                    tracker.active = true;
                } else if (event == Lifecycle.Event.ON_STOP) {
                    tracker.active = false;
                }
                return;
            }
        }
    }
}
