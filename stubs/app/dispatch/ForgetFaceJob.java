// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.CameraInternal under the made-up name app.dispatch.ForgetFaceJob, as the
// PreviewView code merged into LiveHolder reads it; declaration only.
package app.dispatch;

public interface ForgetFaceJob {
    Object getCameraInfo();

    RememberFaceJob getControl();

    camera.DataObservable getCameraState();
}
