package app.assistant;

import android.util.Log;

import app.player.MusicServiceCompanion;
import app.player.PlayerController;
import app.player.PlayerInitializer;
import st.ipi.app.media.MusicService;

// Отложенные действия плеера, выбираемые по номеру варианта.
public final class CameraActionRunner implements Runnable {
    public final int variant;

    public CameraActionRunner(int variant) {
        this.variant = variant;
    }

    private final void noop() {}

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                PlayerController.INSTANCE.togglePlayPause();
                return;
            case 1:
                {
                    PlayerController controller = PlayerController.INSTANCE;
                    PlayerController.nextTrack();
                    return;
                }
            case 2:
                if (!PlayerInitializer.initialized) {
                    PlayerInitializer.INSTANCE.initialize();
                }
                return;
            case 3:
                {
                    PlayerController controller = PlayerController.INSTANCE;
                    PlayerController.stop();
                    return;
                }
            case 4:
                {
                    PlayerController controller = PlayerController.INSTANCE;
                    PlayerController.nextTrack();
                    return;
                }
            case 5:
                PlayerController.INSTANCE.togglePlayPause();
                return;
            case 6:
                {
                    PlayerController controller = PlayerController.INSTANCE;
                    PlayerController.previousTrack();
                    return;
                }
            case 7:
                {
                    MusicServiceCompanion companion = MusicService.Companion;
                    PlayerController controller = PlayerController.INSTANCE;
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
                    PlayerController controller = PlayerController.INSTANCE;
                    PlayerController.nextTrack();
                    return;
                }
            case 10:
                {
                    PlayerController controller = PlayerController.INSTANCE;
                    PlayerController.previousTrack();
                    return;
                }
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
