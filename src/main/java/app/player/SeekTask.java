/*
 * Seeks the shared player on request and republishes the player state every time, even when no
 * seek happens.
 */
package app.player;

import android.media.MediaPlayer;

import kotlin.ResultKt;

/** Seeks the prepared player to the given position. */
public final class SeekTask implements Runnable {
    public final int position;

    public SeekTask(int position) {
        this.position = position;
    }

    @Override
    public final void run() {
        // No seek is attempted until the player is prepared, and a seekTo error is discarded.
        if (RadioPlayer.prepared) {
            MediaPlayer player = RadioPlayer.player;
            if (player != null) {
                try {
                    player.seekTo(position);
                } catch (Throwable th) {
                    ResultKt.createFailure(th);
                }
            }
        }
        RadioPlayer.publishState(false);
    }
}
