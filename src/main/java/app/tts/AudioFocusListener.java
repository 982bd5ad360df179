package app.tts;

import android.media.AudioManager;
import android.media.AudioTrack;

import app.player.RadioPlayer;

public final class AudioFocusListener implements AudioManager.OnAudioFocusChangeListener {

    public final LiveVoiceSession session;

    public AudioFocusListener(LiveVoiceSession session) {
        this.session = session;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        // -1 and -2 are permanent and transient focus loss, 1 is gain; other changes, including
        // duck loss, are ignored.
        if (focusChange != AudioManager.AUDIOFOCUS_LOSS_TRANSIENT && focusChange != AudioManager.AUDIOFOCUS_LOSS) {
            if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                session.focusLost = false;
                return;
            }
            return;
        }
        // While the radio player has a state, only the flags are cleared and nothing is paused.
        if (RadioPlayer.playerState.getValue() != null) {
            session.focusHeld = false;
            session.focusLost = false;
            return;
        }
        // focusLost makes the playback loop drop new chunks; clearing the queue and pause, flush,
        // play discard buffered audio while the track keeps playing.
        session.focusLost = true;
        session.playbackQueue.clear();
        AudioTrack audioTrack = session.audioTrack;
        if (audioTrack != null) {
            try {
                audioTrack.pause();
                audioTrack.flush();
                audioTrack.play();
            } catch (Throwable e) {
                kotlin.ResultKt.createFailure(e);
            }
        }
    }
}
