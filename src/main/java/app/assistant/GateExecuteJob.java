/*
 * Coroutine body that calls viewModel.permissionGate.execute with the captured text and request.
 * create copies the three captured values into a new instance bound to the given continuation, and
 * invoke builds one and runs invokeSuspend with Unit.
 */
package app.assistant;

import kotlinx.serialization.json.JsonObject;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class GateExecuteJob extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AssistantViewModel viewModel;
    public final String text;
    public final JsonObject request;

    public GateExecuteJob(AssistantViewModel viewModel, String text, JsonObject request, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.text = text;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The gate's return value goes back to the caller unchanged, unlike handlers whose invoke
        // always returns Unit.
        return ((GateExecuteJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new GateExecuteJob(this.viewModel, this.text, this.request, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure result handed in on resume is rethrown before the gate runs.
        ResultKt.throwOnFailure(result);
        return this.viewModel.permissionGate.execute(this.text, this.request);
    }
}
