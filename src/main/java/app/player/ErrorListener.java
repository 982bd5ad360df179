package app.player;

import android.media.MediaPlayer;

/** The id token makes errors from a player other than the current one get ignored. */
public final class ErrorListener implements MediaPlayer.OnErrorListener {
    public final int token;
    public final Track track;

    public ErrorListener(int token, Track track) {
        this.token = token;
        this.track = track;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        // Runs before the token check, so it also happens for errors from a stale player.
        RadioPlayer.cancelTimeout();
        if (token == RadioPlayer.playbackId) {
            RadioPlayer.advanceOrFail("ошибка потока " + what + "/" + extra + " на «" + track.title + "»");
        }
        // Returning true marks the error handled, so MediaPlayer does not also call the completion
        // listener.
        return true;
    }
}
