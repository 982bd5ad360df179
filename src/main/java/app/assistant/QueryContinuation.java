/*
 * Resumption frame for AgentViewModel.recognizeAndAnswer: invokeSuspend stores the resumed value
 * in result, sets the sign bit of flags and calls recognizeAndAnswer again with this frame; text
 * and label are not touched here.
 */
package app.assistant;

public final class QueryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public String text;
    public String label;
    public int flags;
    public final AgentViewModel owner;
    public Object result;

    public QueryContinuation(AgentViewModel agentViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = agentViewModel;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.recognizeAndAnswer(this);
    }
}
