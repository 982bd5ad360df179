package app.assistant;

import app.auth.SessionRequest;
import app.gate.PermissionGate;

/**
 * Coroutine job that runs a permission check for a session request on the view model's gate.
 */
public final class SessionFetchJob extends M2.i implements T2.e_2 {
    public final AgentViewModel viewModel;
    public final SessionRequest request;

    public SessionFetchJob(AgentViewModel viewModel, SessionRequest pair, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = pair;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) obj;
        return ((SessionFetchJob) k((kotlin.coroutines.Continuation) obj2, scope)).m(kotlin.Unit.INSTANCE);
    }

    /**
     * Builds a fresh job with the same view model and request, bound to the given continuation.
     */
    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        return new SessionFetchJob(this.viewModel, this.request, continuation);
    }

    /**
     * The gate's result is returned as the job's result, without any change.
     */
    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        PermissionGate permissionGate = this.viewModel.permissionGate;
        SessionRequest pair = this.request;
        return permissionGate.check(pair.first, pair.second);
    }
}
