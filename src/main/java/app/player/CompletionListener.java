package app.player;

import android.media.MediaPlayer;

/** Moves on to the next playlist track (or stops at the end); a finished radio stream only republishes the state. */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
    public final Track track;

    public CompletionListener(Track track) {
        this.track = track;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        if (!track.isRadio) {
            // A following track exists only below the last index; with three tracks, index 2 stops
            // playback.
            if (RadioPlayer.currentIndex < RadioPlayer.playlist.size() - 1) {
                RadioPlayer.nextTrack();
            } else {
                RadioPlayer.stop();
            }
        } else {
            // A radio stream has no next track, so only the state is refreshed.
            RadioPlayer.publishState(false);
        }
    }
}
