// CameraX stand-in (camera-camera2 is a device library and is not served): the executor wrapper of a
// CameraDevice.StateCallback (CameraDeviceCompat.StateCallbackExecutorWrapper) under the obfuscated name
// r.q_2, as DeferredAction's merged camera2 branch reads it: b = the wrapped callback; declaration only.
package r;

import android.hardware.camera2.CameraDevice;

import java.util.concurrent.Executor;

public final class q_2 {
    public final Executor a;
    public final CameraDevice.StateCallback b;

    public q_2(Executor executor, CameraDevice.StateCallback wrappedCallback) {
        this.a = executor;
        this.b = wrappedCallback;
    }
}
