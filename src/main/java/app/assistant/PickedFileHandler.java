package app.assistant;

import android.net.Uri;

public final class PickedFileHandler extends M2.i implements T2.e_2 {
    public final AssistantViewModel viewModel;

    public PickedFileHandler(AssistantViewModel assistantViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        PickedFileHandler handler = (PickedFileHandler) k((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PickedFileHandler(this.viewModel, continuation);
    }

    /**
     * Consumes the value in CommandBus.busyFlag at most once. It is cleared before use, so a later
     * run sees null and does nothing.
     */
    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        androidx.compose.runtime.MutableState stateFlow = CommandBus.busyFlag;
        String str = (String) stateFlow.getValue();
        if (str != null) {
            stateFlow.setValue(null);
            AssistantViewModel assistantViewModel = this.viewModel;
            FilePickRequest filePickRequest = assistantViewModel.pendingRequest;
            // With no pending request the value is dropped. Otherwise the request is cleared and
            // counted before onFilePicked runs.
            if (filePickRequest != null) {
                assistantViewModel.pendingRequest = null;
                assistantViewModel.fileRequestCount++;
                // A blank value means the pick was cancelled
                assistantViewModel.onFilePicked(filePickRequest, kotlin.text.StringsKt.isBlank(str) ? null : Uri.parse(str));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
