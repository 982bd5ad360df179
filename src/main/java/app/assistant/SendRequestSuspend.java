package app.assistant;

import app.json.MapFiller;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that passes text and request to permissionGate.execute and returns whatever that
 * call returns.
 */
public final class SendRequestSuspend extends SuspendLambda implements Function2 {

    public final AssistantViewModel viewModel;
    public final String text;
    public final MapFiller request;

    public SendRequestSuspend(AssistantViewModel viewModel, String text, MapFiller req, Continuation continuation) {
        this.viewModel = viewModel;
        this.text = text;
        this.request = req;
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike RecognitionResultHandler, the body's result is returned to the caller as is.
        return ((SendRequestSuspend) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.a);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The scope argument is ignored. The new instance shares the same text and request
        // references.
        String textValue = this.text;
        MapFiller requestValue = this.request;
        return new SendRequestSuspend(this.viewModel, textValue, requestValue, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.e(obj);
        // execute takes no continuation, so this body finishes without suspending.
        return this.viewModel.permissionGate.execute(this.text, this.request);
    }
}
