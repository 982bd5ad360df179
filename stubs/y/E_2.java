// CameraX stand-in (not served; see N.d_2): androidx.camera.core.ImageAnalysisAbstractAnalyzer under its
// obfuscated name y.E_2. a0 = mAnalyzerLock, J = mSubscribedAnalyzer, P = mUserExecutor. analyze hands a
// frame to the subscribed analyzer on the user executor; with the keep-only-latest strategy a frame that
// arrives while the previous one is still open is dropped, with block-producer it waits its turn.
package y;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class E_2 {
    public final Object a0 = new Object();
    public B_2.Analyzer J;
    public Executor P;

    private final boolean keepOnlyLatest;
    private int open;

    public E_2(boolean keepOnlyLatest) {
        this.keepOnlyLatest = keepOnlyLatest;
    }

    public void analyze(Bitmap frame) {
        final B_2.Analyzer analyzer;
        final Executor executor;
        synchronized (a0) {
            analyzer = J;
            executor = P;
            if (analyzer == null || executor == null || (keepOnlyLatest && open > 0)) {
                return;
            }
            open++;
        }
        final ImageProxy image = new ImageProxy(frame, () -> {
            synchronized (a0) {
                open--;
            }
        });
        executor.execute(() -> analyzer.analyze(image));
    }
}
