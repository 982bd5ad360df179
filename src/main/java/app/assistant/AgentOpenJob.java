/*
 * Reacts to an agent-open request in the observed UI state. When agentOpenRequest is set, it marks
 * agentShown true and then replaces the view model's state flow value with a copy made by
 * UiState.copy. g starts a run by building a fresh job through k with the given continuation and
 * then calling m with Unit. k carries the view model and both MutableState holders over to the new
 * instance and ignores its second argument.
 */
package app.assistant;

/**
 * Holds the three inputs for one run in final fields, so each run started from g works on a new
 * instance made by k.
 */
public final class AgentOpenJob extends M2.i implements T2.e_2 {
    public final androidx.compose.runtime.MutableState agentShown;
    public final AssistantViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateHolder;

    public AgentOpenJob(AssistantViewModel assistantViewModel, androidx.compose.runtime.MutableState stateHolder, androidx.compose.runtime.MutableState agentShown, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.stateHolder = stateHolder;
        this.agentShown = agentShown;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((AgentOpenJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        return new AgentOpenJob(this.viewModel, this.stateHolder, this.agentShown, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows a failure result passed into m before any state is touched; g always passes
        // Unit here.
        kotlin.ResultKt.throwOnFailure(obj);
        // Without the request nothing happens. agentShown is set before the view-model state is
        // rewritten.
        if (((UiState) this.stateHolder.getValue()).agentOpenRequest) {
            this.agentShown.setValue(Boolean.TRUE);
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = this.viewModel.stateFlow;

            Object value;
            UiState it;
            // Re-reads the state and rebuilds the copy until compareAndSet accepts it, so the copy is always
            // made from the value just read.
            do {
                value = stateFlow.getValue();
                it = (UiState) value;
            } while (!stateFlow.compareAndSet(value, UiState.copy(it, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -16777217, 1023)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
