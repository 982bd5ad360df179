package app.tts;

import android.media.MediaPlayer;

import java.io.File;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final app.tts.TtsManager this$0;
    public final MediaPlayer f$0;
    public final kotlinx.coroutines.CompletableDeferred f$1;
    public final File f$2;

    public ErrorListener(app.tts.TtsManager ttsManager, MediaPlayer mediaPlayer, kotlinx.coroutines.CompletableDeferred cancellableContinuation, kotlinx.coroutines.CoroutineScope scope, File file) {
        this.this$0 = ttsManager;
        this.f$0 = mediaPlayer;
        this.f$1 = cancellableContinuation;
        this.f$2 = file;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        File file = this.f$2;
        SpeechPlaybackCoroutine.finishPlayback(this.this$0, this.f$0, this.f$1, file);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener and finish the playback twice.
        return true;
    }
}
