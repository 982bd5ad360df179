// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.Logger under the made-up name camera.CameraLog: debug and error go to android.util.Log.
package camera;

import android.util.Log;

public final class CameraLog {
    private CameraLog() {}

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
