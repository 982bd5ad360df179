/*
 * Runs one player command picked by the integer fixed at construction, so one Runnable type can be
 * queued for many player actions. Several variants share a command: 0 and 5 toggle play and pause,
 * 1, 4, 7 and 9 skip forward, and 6 and 10 skip back.
 */
package app.assistant;

import android.util.Log;

import app.player.PlayerController;
import app.player.PlayerInitializer;

// Отложенные действия плеера, выбираемые по номеру варианта.
public final class PlayerActionRunner implements Runnable {
    /**
     * Set once in the constructor, so each instance always performs the same action every time it
     * runs.
     */
    public final int variant;

    public PlayerActionRunner(int variant) {
        this.variant = variant;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                PlayerController.INSTANCE.togglePlayPause();
                return;
            case 1:
                {
                    PlayerController.nextTrack();
                    return;
                }
            case 2:
                // Variant 2 calls initialize only while the initialized flag reads false. Once it
                // reads true, the runnable returns without touching the player.
                if (!PlayerInitializer.initialized) {
                    PlayerInitializer.INSTANCE.initialize();
                }
                return;
            case 3:
                {
                    PlayerController.stop();
                    return;
                }
            case 4:
                {
                    PlayerController.nextTrack();
                    return;
                }
            case 5:
                PlayerController.INSTANCE.togglePlayPause();
                return;
            case 6:
                {
                    PlayerController.previousTrack();
                    return;
                }
            case 7:
                {
                    PlayerController.nextTrack();
                    return;
                }
            case 8:
                {
                    PlayerController.INSTANCE.resume();
                    return;
                }
            case 9:
                {
                    PlayerController.nextTrack();
                    return;
                }
            case 10:
                {
                    PlayerController.previousTrack();
                    return;
                }
            // Variant 11 does nothing. Any value outside 0 to 11, such as -1 or 12, only writes a
            // debug log line and changes no player state.
            case 11:
                break;
            default:
                {
                    Log.d("Camera2CapturePipeline", "enableExternalFlashAeMode disabled");
                    break;
                }
        }
    }
}
