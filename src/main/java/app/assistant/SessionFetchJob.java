package app.assistant;

import app.auth.SessionRequest;
import app.gate.PermissionGate;

/**
 * Coroutine job that runs a permission check for a session request on the view model's gate.
 */
public final class SessionFetchJob extends M2.i implements T2.e_2 {
    public final AgentViewModel viewModel;
    public final SessionRequest request;

    public SessionFetchJob(AgentViewModel viewModel, SessionRequest pair, K2.d_2 continuation) {
        this.viewModel = viewModel;
        this.request = pair;
        super(2, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f3.x_2 scope = (f3.x_2) obj;
        return ((SessionFetchJob) k((K2.d_2) obj2, scope)).m(G2.A_2.a);
    }

    /**
     * Builds a fresh job with the same view model and request, bound to the given continuation.
     */
    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object obj) {
        return new SessionFetchJob(this.viewModel, this.request, continuation);
    }

    /**
     * The gate's result is returned as the job's result, without any change.
     */
    @Override
    public final Object m(Object obj) {
        G2.a_2.e(obj);
        PermissionGate permissionGate = this.viewModel.permissionGate;
        SessionRequest pair = this.request;
        return permissionGate.check(pair.first, pair.second);
    }
}
