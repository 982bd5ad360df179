/*
 * Calls release on the view model when run as a coroutine body. g builds a fresh instance through
 * k, which carries only the view model, and m then calls release once.
 */
package app.assistant;

public final class ReleaseLambda extends M2.i implements T2.e_2 {
    public final AssistantViewModel viewModel;

    public ReleaseLambda(AssistantViewModel assistantViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((ReleaseLambda) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) coroutineScope)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new ReleaseLambda(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        // throwOnFailure throws if a failure result is passed in, and release is skipped in that
        // case.
        kotlin.ResultKt.throwOnFailure(result);
        this.viewModel.release();
        return kotlin.Unit.INSTANCE;
    }
}
