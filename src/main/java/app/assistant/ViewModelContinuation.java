package app.assistant;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int flags;
    public final AgentViewModel owner;
    public Object result;

    public ViewModelContinuation(AgentViewModel agentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = agentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Setting the high bit marks this continuation as resumed, so isNotListening continues
        // from where it suspended instead of starting over.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.isNotListening(this);
    }
}
