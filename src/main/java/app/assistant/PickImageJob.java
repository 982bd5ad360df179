package app.assistant;

import java.util.List;

/**
 * When the state holds a file pick request, this rewrites the state, stores the request in
 * pickerFlow and launches the picker. A failed launch is reported as no file.
 */
public final class PickImageJob extends M2.i implements T2.e_2 {
    public final androidx.compose.runtime.MutableState pickerFlow;
    public final androidx.activity.compose.ManagedActivityResultLauncher requester;
    public Object scope;
    public final AssistantViewModel viewModel;
    public final androidx.compose.runtime.MutableState stateFlow;

    public PickImageJob(androidx.compose.runtime.MutableState mutableState, AssistantViewModel assistantViewModel, androidx.compose.runtime.MutableState mutableState2, androidx.activity.compose.ManagedActivityResultLauncher requester, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.stateFlow = mutableState;
        this.viewModel = assistantViewModel;
        this.pickerFlow = mutableState2;
        this.requester = requester;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        return ((PickImageJob) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        PickImageJob pickImageJob = new PickImageJob(this.stateFlow, this.viewModel, this.pickerFlow, this.requester, continuation);
        pickImageJob.scope = obj;
        return pickImageJob;
    }

    @Override
    public final Object m(Object obj) {
        Object result;
        kotlin.ResultKt.throwOnFailure(obj);
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) this.scope;
        List monthNamesRu = ActionIcons.monthNamesRu;
        androidx.compose.runtime.MutableState uiStateHolder = this.stateFlow;
        FilePickRequest request = ((UiState) uiStateHolder.getValue()).filePickRequest;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // With no request, nothing is launched and the state stays as it is.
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
            androidx.compose.runtime.MutableState mutableState = this.pickerFlow;
            // Set before the launch. The failure path below resets it to null.
            mutableState.setValue(request);
            String mimeType = request.kind.equals("image") ? "image/*" : "*/*";
            try {
                requester.launch(mimeType);
                result = unit;
            } catch (Throwable e) {
                result = kotlin.ResultKt.createFailure(e);
            }
            // On failure, pickerFlow is cleared and onFilePicked receives null for this request.
            if (G2.m_2.a(result) != null) {
                mutableState.setValue(null);
                assistantViewModel.onFilePicked(request, null);
            }
        }
        return unit;
    }
}
