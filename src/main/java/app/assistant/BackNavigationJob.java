/*
 * Applies one pending navigation request from the observed UI state to the screen's MutableState
 * flags, then writes a new state into the view model's flow through UiState.copy. m maps the
 * request's enum position to one of eight branches. Most branches toggle the dialog, sheet,
 * expanded and preview flags through ActionIcons setters, some also call into the view model, and
 * the last one walks back through the open layers. The copy is written only if navRequest is
 * non-null after the branch has run.
 */
package app.assistant;

/**
 * The eight MutableState references and the view model are shared with the caller; the job only
 * reads and writes them.
 */
public final class BackNavigationJob extends M2.i implements T2.e_2 {
    public final androidx.compose.runtime.MutableState closeState;
    public final androidx.compose.runtime.MutableState dialogState;
    public final androidx.compose.runtime.MutableState expandedState;
    public final androidx.compose.runtime.MutableState flagState;
    public final androidx.compose.runtime.MutableState previewState;
    public final androidx.compose.runtime.MutableState sheetState;
    public final AssistantViewModel viewModel;
    public final androidx.compose.runtime.MutableState uiStateHolder;

    public BackNavigationJob(AssistantViewModel viewModel, androidx.compose.runtime.MutableState uiStateHolder, androidx.compose.runtime.MutableState dialogState, androidx.compose.runtime.MutableState sheetState, androidx.compose.runtime.MutableState expandedState, androidx.compose.runtime.MutableState flagState, androidx.compose.runtime.MutableState previewState, androidx.compose.runtime.MutableState closeState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.uiStateHolder = uiStateHolder;
        this.dialogState = dialogState;
        this.sheetState = sheetState;
        this.expandedState = expandedState;
        this.flagState = flagState;
        this.previewState = previewState;
        this.closeState = closeState;
    }

    /**
     * Runs the job directly: g builds a copy through k with the continuation and calls m on it
     * with Unit.
     */
    @Override
    public final Object g(Object scope, Object continuation) {
        return ((BackNavigationJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        // Copies every field into a new job bound to the given continuation; the second argument
        // is ignored.
        AssistantViewModel viewModel = this.viewModel;
        androidx.compose.runtime.MutableState uiStateHolder = this.uiStateHolder;
        androidx.compose.runtime.MutableState expandedState = this.expandedState;
        androidx.compose.runtime.MutableState flagState = this.flagState;
        return new BackNavigationJob(viewModel, uiStateHolder, this.dialogState, this.sheetState, expandedState, flagState, this.previewState, this.closeState, continuation);
    }

    @Override
    public final Object m(Object obj) {
        // Rethrows a failure result passed into m; g always passes Unit.
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.State uiStateHolder = this.uiStateHolder;
        // navRequest is read once here for the switch; branch 8 and the final null test read
        // uiStateHolder again rather than reusing this value.
        NavRequest navRequest = ((UiState) uiStateHolder.getValue()).navRequest;
        // -1 without a request, otherwise the constant's position counted from 1
        switch (navRequest == null ? -1 : navRequest.ordinal() + 1) {
            case -1:
                break;
            // Ordinal 0 lands here. The dialog is hidden and the sheet is turned off, the view
            // model is cleared, and only then is expanded set true.
            case 1:
                ActionIcons.setVisible(this.dialogState, false);
                ActionIcons.setEnabled(this.sheetState, false);
                this.viewModel.clearAll();
                ActionIcons.setExpanded(this.expandedState, true);
                break;
            case 2:
                ActionIcons.setExpanded(this.expandedState, false);
                break;
            // Case 3 leaves only the dialog open among these flags: expanded and sheet go false
            // before the dialog is shown.
            case 3:
                ActionIcons.setExpanded(this.expandedState, false);
                ActionIcons.setEnabled(this.sheetState, false);
                ActionIcons.setVisible(this.dialogState, true);
                break;
            case 4:
                ActionIcons.setVisible(this.dialogState, false);
                break;
            // The only branch that raises flagState and opens the sheet.
            case 5:
                ActionIcons.setVisible(this.dialogState, false);
                ActionIcons.setExpanded(this.expandedState, false);
                this.flagState.setValue(Boolean.TRUE);
                ActionIcons.setEnabled(this.sheetState, true);
                break;
            case 6:
                ActionIcons.setEnabled(this.sheetState, false);
                break;
            // Case 7 hides the dialog, expanded and sheet flags and sets previewState true,
            // leaving the preview as the one open layer among the four.
            case 7:
                ActionIcons.setVisible(this.dialogState, false);
                ActionIcons.setExpanded(this.expandedState, false);
                ActionIcons.setEnabled(this.sheetState, false);
                ActionIcons.setChecked(this.previewState, true);
                break;
            // Back handling. With a browser URL only the selection is cleared. Otherwise exactly
            // one layer closes per run, in this order: closeState, previewState, dialogState,
            // expandedState, sheetState. Example: preview and dialog both open, so the first run
            // closes preview and the second closes dialog.
            case 8:
                if (((UiState) uiStateHolder.getValue()).browserUrl == null) {
                    androidx.compose.runtime.MutableState closeState = this.closeState;
                    if (((Boolean) closeState.getValue()).booleanValue()) {
                        closeState.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.previewState.getValue()).booleanValue()) {
                        this.previewState.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.dialogState.getValue()).booleanValue()) {
                        this.dialogState.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.expandedState.getValue()).booleanValue()) {
                        this.expandedState.setValue(Boolean.FALSE);
                        break;
                    } else if (((Boolean) this.sheetState.getValue()).booleanValue()) {
                        this.sheetState.setValue(Boolean.FALSE);
                        this.viewModel.resetResults();
                        break;
                    } else {
                        // When every layer is already closed, back clears the view model only when
                        // visionMode is not NONE; otherwise this run changes nothing.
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
            // Any position outside -1 and 1 to 8 is rejected with NoWhenBranchMatchedException.
            default:
                throw new kotlin.NoWhenBranchMatchedException();
        }
        // When navRequest is null at this point, the flow is not written, so a run with no pending
        // request leaves the view model's state as it was.
        if (((UiState) uiStateHolder.getValue()).navRequest != null) {
            AssistantViewModel viewModel = this.viewModel;
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;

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
