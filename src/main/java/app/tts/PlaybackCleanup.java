package app.tts;

import android.media.MediaPlayer;

import java.io.File;

public final class PlaybackCleanup implements kotlin.jvm.functions.Function1 {
    public final app.tts.TtsManager this$0;
    public final MediaPlayer f$0;
    public final kotlinx.coroutines.CompletableDeferred f$1;
    public final File $tmp;

    public PlaybackCleanup(app.tts.TtsManager ttsManager, MediaPlayer mediaPlayer, kotlinx.coroutines.CompletableDeferred cancellableContinuation, kotlinx.coroutines.CoroutineScope scope, File file) {
        this.this$0 = ttsManager;
        this.f$0 = mediaPlayer;
        this.f$1 = cancellableContinuation;
        this.$tmp = file;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        // The fields are cleared only if they still hold this player and job, so a newer playback
        // started meanwhile keeps its own.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.this$0.player, (Object) this.f$0)) {
            this.this$0.player = null;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) this.this$0.speakJob, (Object) this.f$1)) {
            this.this$0.speakJob = null;
        }
        MediaPlayer mediaPlayer = this.f$0;
        // Stop and release are tried separately, so a failing stop still lets release and the file
        // deletion run.
        try {
            mediaPlayer.stop();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        MediaPlayer mediaPlayer2 = this.f$0;
        try {
            mediaPlayer2.release();
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
        this.$tmp.delete();
        return kotlin.Unit.INSTANCE;
    }
}
