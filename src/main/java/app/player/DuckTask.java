/*
 * Sets the shared player's volume to 0.05 while ducked and back to full volume otherwise, and does
 * nothing when no player exists.
 */
package app.player;

import android.media.MediaPlayer;

import kotlin.ResultKt;

/** Lowers the player volume while ducked and restores it afterwards. */
public final class DuckTask implements Runnable {
    public final boolean ducked;

    public DuckTask(boolean ducked) {
        this.ducked = ducked;
    }

    @Override
    public final void run() {
        MediaPlayer player = RadioPlayer.player;
        if (player != null) {
            float volume = ducked ? 0.05f : 1.0f;
            try {
                player.setVolume(volume, volume);
            } catch (Throwable th) {
                // The Failure value is discarded, so a setVolume error is swallowed.
                ResultKt.createFailure(th);
            }
        }
    }
}
