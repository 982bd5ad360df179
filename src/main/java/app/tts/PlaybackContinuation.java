package app.tts;

import java.io.File;

public final class PlaybackContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public File L$0;
    public Object result;
    public int label;
    public final TtsManager this$0;

    public PlaybackContinuation(TtsManager owner, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so loadAudio continues from label using this frame's
        // state, such as the file in L$0.
        this.label |= Integer.MIN_VALUE;
        return TtsManager.loadAudio(this.this$0, null, null, null, this);
    }
}
