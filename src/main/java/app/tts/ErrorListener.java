/*
 * Routes MediaPlayer errors into the same SpeechPlaybackCoroutine.finishPlayback path that
 * CompletionListener uses, so a failed playback still finishes with the captured manager, player,
 * deferred and file.
 */
package app.tts;

import android.media.MediaPlayer;

import java.io.File;

public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final app.tts.TtsManager tts;
    public final MediaPlayer player;
    public final kotlinx.coroutines.CompletableDeferred done;
    public final File file;

    public ErrorListener(app.tts.TtsManager tts, MediaPlayer player, kotlinx.coroutines.CompletableDeferred done, kotlinx.coroutines.CoroutineScope scope, File file) {
        this.tts = tts;
        this.player = player;
        this.done = done;
        this.file = file;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        SpeechPlaybackCoroutine.finishPlayback(this.tts, this.player, this.done, this.file);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener.
        return true;
    }
}
