// CameraX stand-in (camera-camera2 is a device library and is not served): the executor wrapper of a
// CameraCaptureSession.CaptureCallback (CameraCaptureSessionCompat.CaptureCallbackExecutorWrapper) under
// the obfuscated name r.h_2, as DeferredAction's merged camera2 branch reads it: b = the wrapped callback;
// declaration only.
package r;

import android.hardware.camera2.CameraCaptureSession;

import java.util.concurrent.Executor;

public final class h_2 {
    public final Executor a;
    public final CameraCaptureSession.CaptureCallback b;

    public h_2(Executor executor, CameraCaptureSession.CaptureCallback wrappedCallback) {
        this.a = executor;
        this.b = wrappedCallback;
    }
}
