package app.player;

import android.media.session.MediaSession;

import app.assistant.PlayerActionRunner;

/**
 * Pause and stop run on the calling thread. Play, next and previous each start a new thread with
 * PlayerActionRunner codes 8, 9 and 10.
 */
public final class MediaSessionCallback
extends MediaSession.Callback {
    @Override
    public final void onPause() {
        RadioPlayer.INSTANCE.pause();
    }

    @Override
    public final void onPlay() {
        new Thread(new PlayerActionRunner(8)).start();
    }

    @Override
    public final void onSkipToNext() {
        new Thread(new PlayerActionRunner(9)).start();
    }

    @Override
    public final void onSkipToPrevious() {
        new Thread(new PlayerActionRunner(10)).start();
    }

    @Override
    public final void onStop() {
        RadioPlayer.stop();
    }
}
