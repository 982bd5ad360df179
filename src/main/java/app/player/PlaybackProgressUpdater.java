/*
 * Polls the media player once a second and copies its position and duration into the shared player
 * state. Each run reposts itself on the main handler, so the loop continues until a run finds no
 * player; that run clears the stored task reference and does not reschedule.
 */
package app.player;

import android.media.MediaPlayer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Result.Failure;
import kotlin.ResultKt;

public final class PlaybackProgressUpdater implements Runnable {
    @Override
    public final void run() {
        MediaPlayer player = RadioPlayer.player;
        if (player == null) {
            RadioPlayer.progressTask = null;
            return;
        }
        MutableStateFlow stateFlow = RadioPlayer.playerState;
        MusicState state = (MusicState) stateFlow.getValue();
        // The state is updated only when one exists and playback is running; paused runs skip the
        // update but still reschedule.
        if (state != null && player.isPlaying()) {
            Object position;
            // A failure from either player query becomes a Result failure and is replaced by 0. A
            // player in a bad state therefore reports 0 ms instead of throwing out of the polling
            // loop.
            try {
                position = player.getCurrentPosition();
            } catch (Throwable e) {
                position = ResultKt.createFailure(e);
            }
            Integer defaultPosition = 0;
            int positionMs = ((Number) (position instanceof Failure ? defaultPosition : position)).intValue();
            Object duration;
            try {
                duration = player.getDuration();
            } catch (Throwable e) {
                duration = ResultKt.createFailure(e);
            }
            Integer defaultDuration = 0;
            int durationMs = ((Number) (duration instanceof Failure ? defaultDuration : duration)).intValue();
            Track track = state.track;
            int index = state.index;
            int queueSize = state.queueSize;
            boolean buffering = state.buffering;
            // The new state copies the track, queue index, queue size and buffering flag from the
            // old state and sets its first flag to true.
            MusicState updated = new MusicState(true, buffering, track, index, queueSize, positionMs, durationMs);
            stateFlow.setValue(updated);
        }
        RadioPlayer.mainHandler.postDelayed(this, 1000L);
    }
}
