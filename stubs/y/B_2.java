// CameraX stand-in (not served; see N.d_2): androidx.camera.core.ImageAnalysis under its obfuscated name
// y.B_2. p = mAnalysisLock, o = mImageAnalysisAbstractAnalyzer, q = mSubscribedAnalyzer, m() = notifyActive.
// Built from an ImageAnalysisConfig (A.c0_2), whose backpressure strategy it follows.
package y;

import android.graphics.Bitmap;

public final class B_2 {
    /** ImageAnalysis.Analyzer */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    public final Object p = new Object();
    public final E_2 o;
    public Analyzer q;
    private volatile boolean active;

    public B_2(A.c0_2 config) {
        this.o = new E_2(config.getBackpressureStrategy(STRATEGY_KEEP_ONLY_LATEST) == STRATEGY_KEEP_ONLY_LATEST);
    }

    /** notifyActive: the use case starts taking frames. */
    public void m() {
        active = true;
    }

    /** Called by the bound stand-in camera for each frame. */
    public void onCameraFrame(Bitmap frame) {
        if (active) {
            o.analyze(frame);
        }
    }
}
