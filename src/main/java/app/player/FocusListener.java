/*
 * Reacts to audio focus changes for the shared RadioPlayer. Kind 0 ignores every change, and any
 * other kind adjusts the current MediaPlayer. Ducking lowers the volume, a transient loss pauses
 * playback and sets resumeRequested, and a full loss stops playback. Regaining focus restores the
 * volume and restarts playback when resumeRequested is set. All state lives in RadioPlayer's
 * static fields, so every instance acts on the same player.
 */
package app.player;

import android.media.AudioManager;
import android.media.MediaPlayer;

import kotlin.ResultKt;

public final class FocusListener implements AudioManager.OnAudioFocusChangeListener {
    public final int kind;

    public FocusListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onAudioFocusChange(int focusChange) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // With no current player the focus change is simply dropped.
                MediaPlayer mediaPlayer = RadioPlayer.player;
                if (mediaPlayer != null) {
                    if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK) {
                        try {
                            // While buffering, the volume stays at 0.05 whatever the focus;
                            // ducking otherwise uses 0.25 and a regain uses full volume.
                            if (RadioPlayer.buffering) {
                                mediaPlayer.setVolume(0.05f, 0.05f);
                            } else {
                                mediaPlayer.setVolume(0.25f, 0.25f);
                            }
                        } catch (Throwable th) {
                            // A failing setVolume is captured into a discarded Result value
                            // instead of propagating.
                            ResultKt.createFailure(th);
                        }
                    } else {
                        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                            // Only a player that is actually playing is paused and flagged, so a
                            // track already paused is not restarted on regain.
                            if (mediaPlayer.isPlaying()) {
                                RadioPlayer.resumeRequested = true;
                                try {
                                    mediaPlayer.pause();
                                } catch (Throwable th2) {
                                    ResultKt.createFailure(th2);
                                }
                                RadioPlayer.publishState(false);
                            }
                        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
                            RadioPlayer.stop();
                        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
                            try {
                                if (RadioPlayer.buffering) {
                                    mediaPlayer.setVolume(0.05f, 0.05f);
                                } else {
                                    mediaPlayer.setVolume(1.0f, 1.0f);
                                }
                            } catch (Throwable th3) {
                                ResultKt.createFailure(th3);
                            }
                            // Clearing the flag before start() means a second GAIN without a new
                            // transient loss leaves playback alone.
                            if (RadioPlayer.resumeRequested) {
                                RadioPlayer.resumeRequested = false;
                                try {
                                    mediaPlayer.start();
                                } catch (Throwable th4) {
                                    ResultKt.createFailure(th4);
                                }
                                RadioPlayer.publishState(false);
                            }
                        }
                    }
                }
                return;
        }
    }
}
