package app.tts;

import android.media.MediaPlayer;

import java.io.File;

/**
 * When playback completes, this runs the same finishPlayback path as ErrorListener, with the
 * player, continuation and file it was given.
 */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final app.tts.TtsManager this$0;
    public final MediaPlayer f$0;
    public final kotlinx.coroutines.CompletableDeferred f$1;
    public final File f$2;

    public CompletionListener(app.tts.TtsManager ttsManager, MediaPlayer mediaPlayer, kotlinx.coroutines.CompletableDeferred cancellableContinuation, kotlinx.coroutines.CoroutineScope scope, File file) {
        this.this$0 = ttsManager;
        this.f$0 = mediaPlayer;
        this.f$1 = cancellableContinuation;
        this.f$2 = file;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        File file = this.f$2;
        SpeechPlaybackCoroutine.finishPlayback(this.this$0, this.f$0, this.f$1, file);
    }
}
