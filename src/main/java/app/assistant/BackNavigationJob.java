package app.assistant;

import java.util.List;

/**
 * Applies the pending navRequest to seven UI holders, then rewrites the view-model state while a
 * request is present.
 */
public final class BackNavigationJob extends M2.i implements T2.e_2 {
    public final androidx.compose.runtime.MutableState closeFlow;
    public final androidx.compose.runtime.MutableState dialogFlow;
    public final androidx.compose.runtime.MutableState expandedFlow;
    public final androidx.compose.runtime.MutableState flagFlow;
    public final androidx.compose.runtime.MutableState previewFlow;
    public final androidx.compose.runtime.MutableState sheetFlow;
    public final AssistantViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateFlow;

    public BackNavigationJob(AssistantViewModel assistantViewModel, androidx.compose.runtime.MutableState mutableState, androidx.compose.runtime.MutableState mutableState2, androidx.compose.runtime.MutableState mutableState3, androidx.compose.runtime.MutableState mutableState4, androidx.compose.runtime.MutableState mutableState5, androidx.compose.runtime.MutableState mutableState6, androidx.compose.runtime.MutableState mutableState7, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
        this.stateFlow = mutableState;
        this.dialogFlow = mutableState2;
        this.sheetFlow = mutableState3;
        this.expandedFlow = mutableState4;
        this.flagFlow = mutableState5;
        this.previewFlow = mutableState6;
        this.closeFlow = mutableState7;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((BackNavigationJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        AssistantViewModel assistantViewModel = this.viewModel;
        androidx.compose.runtime.MutableState uiStateHolder = this.stateFlow;
        androidx.compose.runtime.MutableState expandedState = this.expandedFlow;
        androidx.compose.runtime.MutableState flagState = this.flagFlow;
        return new BackNavigationJob(assistantViewModel, uiStateHolder, this.dialogFlow, this.sheetFlow, expandedState, flagState, this.previewFlow, this.closeFlow, continuation);
    }

    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        List monthNamesRu = ActionIcons.monthNamesRu;
        androidx.compose.runtime.State uiStateHolder = this.stateFlow;
        NavRequest navRequest = ((UiState) uiStateHolder.getValue()).navRequest;
        // -1 without a request, otherwise the constant's position counted from 1
        switch (navRequest == null ? -1 : navRequest.ordinal() + 1) {
            // No request: no holder changes, and the rewrite below is skipped too.
            case -1:
                break;
            // Case numbers follow NavRequest declaration order, so reordering its constants
            // changes which branch runs.
            case 1:
                ActionIcons.setVisible(this.dialogFlow, false);
                ActionIcons.setEnabled(this.sheetFlow, false);
                this.viewModel.clearAll();
                ActionIcons.setExpanded(this.expandedFlow, true);
                break;
            case 2:
                ActionIcons.setExpanded(this.expandedFlow, false);
                break;
            case 3:
                ActionIcons.setExpanded(this.expandedFlow, false);
                ActionIcons.setEnabled(this.sheetFlow, false);
                ActionIcons.setVisible(this.dialogFlow, true);
                break;
            case 4:
                ActionIcons.setVisible(this.dialogFlow, false);
                break;
            // The only branch that raises flagFlow and opens the sheet.
            case 5:
                ActionIcons.setVisible(this.dialogFlow, false);
                ActionIcons.setExpanded(this.expandedFlow, false);
                this.flagFlow.setValue(Boolean.TRUE);
                ActionIcons.setEnabled(this.sheetFlow, true);
                break;
            case 6:
                ActionIcons.setEnabled(this.sheetFlow, false);
                break;
            case 7:
                ActionIcons.setVisible(this.dialogFlow, false);
                ActionIcons.setExpanded(this.expandedFlow, false);
                ActionIcons.setEnabled(this.sheetFlow, false);
                ActionIcons.setChecked(this.previewFlow, true);
                break;
            // Back handling. With a browser URL only the selection is cleared. Otherwise exactly
            // one layer closes per run, in this order: closeFlow, previewFlow, dialogFlow,
            // expandedFlow, sheetFlow. Example: preview and dialog both open, so the first run
            // closes preview and the second closes dialog.
            case 8:
                if (((UiState) uiStateHolder.getValue()).browserUrl == null) {
                    androidx.compose.runtime.MutableState mutableState = this.closeFlow;
                    if (((Boolean) mutableState.getValue()).booleanValue()) {
                        mutableState.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.previewFlow.getValue()).booleanValue()) {
                        this.previewFlow.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.dialogFlow.getValue()).booleanValue()) {
                        this.dialogFlow.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.expandedFlow.getValue()).booleanValue()) {
                        this.expandedFlow.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.sheetFlow.getValue()).booleanValue()) {
                        this.sheetFlow.setValue(Boolean.FALSE);
                        this.viewModel.resetResults();
                        break;
                    } else {
                        // All layers are closed: only a vision mode other than NONE still triggers
                        // clearAll.
                        if (((UiState) uiStateHolder.getValue()).visionMode != CaptureMode.NONE) {
                            this.viewModel.clearAll();
                            break;
                        } else {
                            break;
                        }
                    }
                } else {
                    this.viewModel.clearSelection();
                    break;
                }
            // A ninth or later NavRequest constant lands here and throws, so each new constant
            // needs a case.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // Reads the holder again instead of reusing navRequest. The rewrite runs only if a request
        // is still present here.
        if (((UiState) uiStateHolder.getValue()).navRequest != null) {
            AssistantViewModel assistantViewModel = this.viewModel;
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = assistantViewModel.stateFlow;

            Object value;
            UiState it;
            // Re-reads and retries until compareAndSet accepts the copy built from the value just read.
            do {
                value = stateFlow.getValue();
                it = (UiState) value;
            } while (!stateFlow.compareAndSet(value, UiState.copy(it, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -33554433, 1023)));
        }
        return kotlin.Unit.INSTANCE;
    }
}
