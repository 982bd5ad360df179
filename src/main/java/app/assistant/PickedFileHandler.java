/*
 * Delivers a picked file URI from CommandBus to the AssistantViewModel request that is waiting for
 * it. g builds a fresh instance through k and runs m with Unit. m takes the shared URI, clears it
 * and the pending request, counts the delivery and calls onFilePicked.
 */
package app.assistant;

import android.net.Uri;

public final class PickedFileHandler extends M2.i implements T2.e_2 {
    public final AssistantViewModel viewModel;

    public PickedFileHandler(AssistantViewModel assistantViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object g(Object value, Object completion) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) value;
        // k returns a new PickedFileHandler bound to the completion continuation, so each call of
        // g runs on its own instance, and the scope is not kept.
        PickedFileHandler handler = (PickedFileHandler) k((kotlin.coroutines.Continuation) completion, scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        handler.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new PickedFileHandler(this.viewModel, continuation);
    }

    /**
     * Consumes the value in CommandBus.pickedPhotoUri at most once. It is cleared before use, so a later
     * run sees null and does nothing.
     */
    @Override
    public final Object m(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        androidx.compose.runtime.MutableState busyFlag = CommandBus.pickedPhotoUri;
        String uri = (String) busyFlag.getValue();
        // A non-null URI is cleared even when no request is pending. In that case it is dropped
        // rather than kept for a later request.
        if (uri != null) {
            busyFlag.setValue(null);
            AssistantViewModel assistantViewModel = this.viewModel;
            FilePickRequest filePickRequest = assistantViewModel.pendingRequest;
            if (filePickRequest != null) {
                // pendingRequest is cleared before onFilePicked runs, so this request is answered
                // only once, and fileRequestCount grows by one per delivery.
                assistantViewModel.pendingRequest = null;
                assistantViewModel.fileRequestCount++;
                // A blank value means the pick was cancelled
                assistantViewModel.onFilePicked(filePickRequest, kotlin.text.StringsKt.isBlank(uri) ? null : Uri.parse(uri));
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
