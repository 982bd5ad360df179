package app.assistant;

import java.util.List;

/**
 * Runs only when the UI state has an agent open request. g builds a fresh copy through k and runs
 * m on it, so each run starts from the captured fields alone.
 */
public final class ResetConnectionJob extends M2.i implements T2.e_2 {
    public final androidx.compose.runtime.MutableState resetFlag;
    public final AssistantViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateFlow;

    public ResetConnectionJob(AssistantViewModel assistantViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.stateFlow = mutableState;
        this.resetFlag = mutableState2;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ResetConnectionJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        androidx.compose.runtime.MutableState uiStateHolder = this.stateFlow;
        return new ResetConnectionJob(this.viewModel, uiStateHolder, this.resetFlag, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List monthNamesRu = ActionIcons.monthNamesRu;
        // Without the request nothing happens. resetFlag is set before the view-model state is
        // rewritten.
        if (((UiState) this.stateFlow.getValue()).agentOpenRequest) {
            Boolean bool = Boolean.TRUE;
            this.resetFlag.setValue(bool);
            AssistantViewModel assistantViewModel = this.viewModel;
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = assistantViewModel.stateFlow;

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
