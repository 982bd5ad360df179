/*
 * Cleanup run once for a finished playback. It detaches the player and job from the manager only
 * if they are still the ones this playback owns. It then stops and releases the player, ignoring
 * any exception from either step, and deletes the audio file.
 */
package app.tts;

import android.media.MediaPlayer;

import java.io.File;

public final class PlaybackCleanup implements kotlin.jvm.functions.Function1 {
    public final app.tts.TtsManager tts;
    public final MediaPlayer player;
    public final kotlinx.coroutines.CompletableDeferred done;
    public final File file;

    public PlaybackCleanup(app.tts.TtsManager tts, MediaPlayer player, kotlinx.coroutines.CompletableDeferred done, kotlinx.coroutines.CoroutineScope scope, File file) {
        this.tts = tts;
        this.player = player;
        this.done = done;
        this.file = file;
    }

    @Override
    public final Object invoke(Object obj) {
        // The identity check keeps a newer playback, started meanwhile, from being detached by
        // this old cleanup.
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.tts.player, this.player)) {
            this.tts.player = null;
        }
        if (kotlin.jvm.internal.Intrinsics.areEqual(this.tts.speakJob, this.done)) {
            this.tts.speakJob = null;
        }
        // stop can throw when the player is in the wrong state. The failure is wrapped and
        // dropped, so release and file deletion still run.
        try {
            this.player.stop();
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
        try {
            this.player.release();
        } catch (Throwable th2) {
            kotlin.ResultKt.createFailure(th2);
        }
        // The boolean from delete is not checked.
        this.file.delete();
        return kotlin.Unit.INSTANCE;
    }
}
