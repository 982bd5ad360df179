// CameraX stand-in (not served; see N.d_2): androidx.camera.core.ImageCapture, the still-photo use case,
// under the stand-in package y. Bound with a preview (N.d_2.c), it keeps the camera's latest frame;
// takePicture hands a copy of it to the callback on the given executor, or an error while the camera
// is not running.
package y;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;

public final class ImageCapture {
    /** ImageCapture.OnImageCapturedCallback */
    public abstract static class OnImageCapturedCallback {
        public void onCaptureSuccess(ImageProxy image) {
            image.close();
        }

        public void onError(ImageCaptureException exception) {
        }
    }

    /** androidx.camera.core.ImageCaptureException */
    public static final class ImageCaptureException extends Exception {
        public ImageCaptureException(String message) {
            super(message);
        }
    }

    private volatile Bitmap latest;

    /** takePicture(executor, callback) */
    public void takePicture(Executor executor, final OnImageCapturedCallback callback) {
        final Bitmap frame = latest;
        executor.execute(() -> {
            if (frame == null) {
                callback.onError(new ImageCaptureException("Camera is not running"));
            } else {
                callback.onCaptureSuccess(new ImageProxy(frame.copy(Bitmap.Config.ARGB_8888, false), () -> { }));
            }
        });
    }

    /** Called by the bound stand-in camera for each frame; null when it stops. */
    public void onCameraFrame(Bitmap frame) {
        latest = frame;
    }
}
