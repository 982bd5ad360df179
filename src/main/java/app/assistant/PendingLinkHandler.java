package app.assistant;

import android.net.Uri;

public final class PendingLinkHandler extends M2.i implements T2.e_2 {
    public final AssistantViewModel viewModel;

    public PendingLinkHandler(AssistantViewModel assistantViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        PendingLinkHandler pendingLinkHandler = (PendingLinkHandler) k((kotlin.coroutines.Continuation) obj2, scope);
        kotlin.Unit unit = G2.A_2.a;
        pendingLinkHandler.m(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        return new PendingLinkHandler(this.viewModel, continuation);
    }

    /**
     * Consumes the value in CommandBus.pickedPhotoUri at most once. It is cleared before use, so a later
     * run sees null and does nothing.
     */
    @Override
    public final Object m(Object obj) {
        G2.a_2.e(obj);
        androidx.compose.runtime.MutableState stateFlow = CommandBus.pickedPhotoUri;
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
                assistantViewModel.onFilePicked(filePickRequest, c3.m_2.o0(str) ? null : Uri.parse(str));
            }
        }
        return G2.A_2.a;
    }
}
