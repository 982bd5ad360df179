package app.assistant;

public final class ReleaseLambda extends M2.i implements T2.e_2 {
    public final AssistantViewModel viewModel;

    public ReleaseLambda(AssistantViewModel assistantViewModel, K2.d_2 continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        return ((ReleaseLambda) k((K2.d_2) continuation, (f3.x_2) coroutineScope)).m(G2.A_2.a);
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object value) {
        return new ReleaseLambda(this.viewModel, continuation);
    }

    @Override
    public final Object m(Object result) {
        G2.a_2.e(result);
        this.viewModel.release();
        return G2.A_2.a;
    }
}
