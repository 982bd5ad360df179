// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.utils.Threads under the made-up name threads.Threads.
package threads;

import android.os.Looper;

public final class Threads {
    private Threads() {}

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
