// CameraX stand-in (not served; see N.d_2): androidx.camera.core.ImageProxy, one analysis frame (RGBA,
// as ImageAnalysis is configured here). The analyzer closes it when done, which lets the next frame in.
package y;

import android.graphics.Bitmap;

public final class ImageProxy implements AutoCloseable {
    private final Bitmap bitmap;
    private final Runnable onClose;
    private boolean closed;

    public ImageProxy(Bitmap bitmap, Runnable onClose) {
        this.bitmap = bitmap;
        this.onClose = onClose;
    }

    public int getWidth() {
        return bitmap.getWidth();
    }

    public int getHeight() {
        return bitmap.getHeight();
    }

    public Bitmap toBitmap() {
        return bitmap;
    }

    @Override
    public synchronized void close() {
        if (!closed) {
            closed = true;
            onClose.run();
        }
    }
}
