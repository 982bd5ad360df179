// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.CameraControlInternal under the made-up name app.dispatch.RememberFaceJob
// (emptyBounds = getSensorRect, submitCaptureRequests = submitStillCaptureRequests, addConfig /
// clearConfig = addInteropConfig / clearInteropConfig), as EmptyCameraControl implements it; declaration only.
package app.dispatch;

import android.graphics.Rect;

import java.util.ArrayList;

import pending.ResultFuture;

public interface RememberFaceJob {
    CameraConfig getConfig();

    Rect emptyBounds();

    void setFlashMode(int flashMode);

    ResultFuture submitCaptureRequests(ArrayList requests, int captureMode, int flashType);

    void addConfig(CameraConfig config);

    void setListener(ControlListener listener);

    void clearConfig();
}
