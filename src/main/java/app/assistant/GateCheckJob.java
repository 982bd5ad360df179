/*
 * Runs one ToolRequest through the view model's permissionGate as a coroutine body. g casts its
 * first argument to a CoroutineScope, builds a fresh GateCheckJob through k, and calls m on it
 * with Unit. m calls executeRequest with the request's tool and args and returns that result
 * unchanged.
 */
package app.assistant;

import app.auth.ToolRequest;

public final class GateCheckJob extends M2.i implements T2.e_2 {
    public final AgentViewModel viewModel;
    public final ToolRequest request;

    public GateCheckJob(AgentViewModel viewModel, ToolRequest request, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.request = request;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        return ((GateCheckJob) k((kotlin.coroutines.Continuation) continuationArg, scope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object scope) {
        return new GateCheckJob(this.viewModel, this.request, continuation);
    }

    @Override
    public final Object m(Object result) {
        // A failed result throws here, so the gate is not called for a failure passed in.
        kotlin.ResultKt.throwOnFailure(result);
        return this.viewModel.permissionGate.executeRequest(this.request.tool, this.request.args);
    }
}
