/*
 * Bridges MediaPlayer's completion callback to SpeechPlaybackCoroutine.finishPlayback. It passes
 * along the manager, player, deferred and audio file captured at construction, so normal
 * completion ends playback the same way as ErrorListener.
 */
package app.tts;

import android.media.MediaPlayer;

import java.io.File;

public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final app.tts.TtsManager tts;
    public final MediaPlayer player;
    public final kotlinx.coroutines.CompletableDeferred done;
    public final File file;

    public CompletionListener(app.tts.TtsManager tts, MediaPlayer player, kotlinx.coroutines.CompletableDeferred done, kotlinx.coroutines.CoroutineScope scope, File file) {
        this.tts = tts;
        this.player = player;
        this.done = done;
        this.file = file;
    }

    @Override
    public final void onCompletion(MediaPlayer it) {
        SpeechPlaybackCoroutine.finishPlayback(this.tts, this.player, this.done, this.file);
    }
}
