package app.tts;

import android.media.AudioManager;
import android.media.AudioTrack;

import app.player.RadioPlayer;

public final class AudioDeviceListener implements AudioManager.OnAudioFocusChangeListener {

    public final LiveVoiceSession owner;

    public AudioDeviceListener(LiveVoiceSession liveVoiceSession) {
        this.owner = liveVoiceSession;
    }

    @Override // android.media.AudioManager.OnAudioFocusChangeListener
    public final void onAudioFocusChange(int focusChange) {
        LiveVoiceSession liveVoiceSession = this.owner;
        // -1 and -2 are permanent and transient focus loss, 1 is gain; other changes, including
        // duck loss, are ignored.
        if (focusChange != -2 && focusChange != -1) {
            if (focusChange == 1) {
                liveVoiceSession.listening = false;
                return;
            }
            return;
        }
        RadioPlayer radioPlayer = RadioPlayer.INSTANCE;
        // While the radio player has a state, only the flags are cleared and nothing is paused.
        if (RadioPlayer.playerState.getValue() != null) {
            liveVoiceSession.focusHeld = false;
            liveVoiceSession.listening = false;
            return;
        }
        // listening makes the playback loop drop new chunks; clearing the queue and pause, flush,
        // play discard buffered audio while the track keeps playing.
        liveVoiceSession.listening = true;
        liveVoiceSession.outgoing.clear();
        AudioTrack audioTrack = liveVoiceSession.audioTrack;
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
