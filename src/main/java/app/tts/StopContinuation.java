package app.tts;

public final class StopContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final TtsManager this$0;

    public StopContinuation(TtsManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so speakChunked continues from label rather than
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.speakChunked(null, null, null, this);
    }
}
