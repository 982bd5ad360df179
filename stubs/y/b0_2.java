// CameraX stand-in (not served; see N.d_2): androidx.camera.core.Preview under its obfuscated name y.b0_2.
// C = setSurfaceProvider. While bound, the stand-in camera hands each frame to the surface provider on
// the main thread.
package y;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

public final class b0_2 {
    /** Preview.SurfaceProvider: in this stand-in it receives the frames themselves. */
    public interface SurfaceProvider {
        void onFrame(Bitmap frame);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile SurfaceProvider surfaceProvider;

    /** setSurfaceProvider(provider) */
    public void C(SurfaceProvider provider) {
        this.surfaceProvider = provider;
    }

    /** Called by the bound stand-in camera for each frame. */
    public void onCameraFrame(Bitmap frame) {
        final SurfaceProvider provider = this.surfaceProvider;
        if (provider != null) {
            mainHandler.post(() -> provider.onFrame(frame));
        }
    }
}
