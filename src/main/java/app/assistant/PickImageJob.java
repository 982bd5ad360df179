/*
 * The job is driven by g: k makes a new job for the given continuation and stores its second
 * argument in the scope field, and m then runs with Unit. m does nothing when filePickRequest is
 * null. Otherwise the state flow write happens before pendingPick is set, and pendingPick is set
 * before the launch so that a launch failure can undo it. Only exceptions from launch are caught.
 */
package app.assistant;

/**
 * When the state holds a file pick request, this rewrites the state, stores the request in
 * pendingPick and launches the picker. A failed launch is reported as no file.
 */
public final class PickImageJob extends M2.i implements T2.e_2 {
    public final androidx.compose.runtime.MutableState pendingPick;
    public final androidx.activity.compose.ManagedActivityResultLauncher requester;
    /**
     * Set by k from its second argument; m does not read it.
     */
    public Object scope;
    public final AssistantViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateHolder;

    public PickImageJob(androidx.compose.runtime.MutableState stateHolder, AssistantViewModel assistantViewModel, androidx.compose.runtime.MutableState pendingPick, androidx.activity.compose.ManagedActivityResultLauncher requester, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateHolder = stateHolder;
        this.viewModel = assistantViewModel;
        this.pendingPick = pendingPick;
        this.requester = requester;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((PickImageJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        PickImageJob pickImageJob = new PickImageJob(this.stateHolder, this.viewModel, this.pendingPick, this.requester, continuation);
        pickImageJob.scope = value;
        return pickImageJob;
    }

    @Override
    public final Object m(Object result) {
        Object launchResult;
        kotlin.ResultKt.throwOnFailure(result);
        // The request is read from the Compose state holder, not from the view model's flow that
        // is rewritten below.
        FilePickRequest request = ((UiState) this.stateHolder.getValue()).filePickRequest;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        if (request != null) {
            androidx.activity.compose.ManagedActivityResultLauncher requester = this.requester;
            AssistantViewModel assistantViewModel = this.viewModel;
            kotlinx.coroutines.flow.MutableStateFlow stateFlow = assistantViewModel.stateFlow;

            Object uiState = stateFlow.getValue();
            UiState it = (UiState) uiState;
            // Retries with a freshly read state until compareAndSet accepts the copy.
            while (!stateFlow.compareAndSet(uiState, UiState.copy(it, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1, -1, 1019))) {
                uiState = stateFlow.getValue();
                it = (UiState) uiState;
            }
            // pendingPick receives the request read at the start of m, not a value re-read from
            // the flow after the copy.
            this.pendingPick.setValue(request);
            String mimeType = request.kind.equals("image") ? "image/*" : "*/*";
            // Any Throwable from launch is wrapped as a failure result instead of escaping m.
            try {
                requester.launch(mimeType);
                launchResult = unit;
            } catch (Throwable e) {
                launchResult = kotlin.ResultKt.createFailure(e);
            }
            // On failure, pendingPick is cleared and onFilePicked receives null for this request.
            if (G2.m_2.a(launchResult) != null) {
                this.pendingPick.setValue(null);
                assistantViewModel.onFilePicked(request, null);
            }
        }
        // Unit is returned for both outcomes, so a failed launch is reported only through
        // onFilePicked.
        return unit;
    }
}
