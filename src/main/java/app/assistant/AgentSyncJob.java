/*
 * Each run of this job brings the live session in line with a target LiveMode, reading the current
 * AppState from stateHolder. A null target stops everything if a session is active or connecting.
 * A non-null target acts only while syncEnabled holds true: it stops a session running in another
 * mode, or starts the target when nothing is active or connecting. k copies the captured values
 * into a fresh instance for a given continuation, and g runs that copy's body with Unit.
 */
package app.assistant;

import app.tts.LiveMode;

public final class AgentSyncJob extends M2.i implements T2.e_2 {
    public final LiveMode target;
    public final AssistantViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateHolder;
    public final androidx.compose.runtime.MutableState syncEnabled;

    public AgentSyncJob(LiveMode target, AssistantViewModel viewModel, androidx.compose.runtime.MutableState stateHolder, androidx.compose.runtime.MutableState syncEnabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.target = target;
        this.viewModel = viewModel;
        this.stateHolder = stateHolder;
        this.syncEnabled = syncEnabled;
    }

    @Override
    public final Object g(Object input, Object continuation) {
        return ((AgentSyncJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) input)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object scope) {
        return new AgentSyncJob(this.target, this.viewModel, this.stateHolder, this.syncEnabled, continuation);
    }

    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        AssistantViewModel assistantViewModel = this.viewModel;
        androidx.compose.runtime.MutableState state = this.stateHolder;
        LiveMode agentTarget = this.target;
        if (agentTarget == null) {
            if (((AppState) state.getValue()).liveActive || ((AppState) state.getValue()).liveConnecting) {
                assistantViewModel.stopAll();
            }
        } else if (((Boolean) this.syncEnabled.getValue()).booleanValue()) {
            // A session that is connecting in any mode, or active in the target mode, is left
            // alone. Stopping a mismatched session does not start the target in the same run, so
            // the target starts only on a later run.
            if (((AppState) state.getValue()).liveActive && ((AppState) state.getValue()).liveMode != agentTarget) {
                assistantViewModel.stopAll();
            } else if (!((AppState) state.getValue()).liveActive && !((AppState) state.getValue()).liveConnecting) {
                assistantViewModel.startMode(agentTarget);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
