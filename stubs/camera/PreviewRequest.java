// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.SurfaceRequest under the made-up name camera.PreviewRequest: camera =
// getCamera(), setTransformListener(executor, listener) = setTransformationInfoListener; declaration only.
package camera;

import java.util.concurrent.Executor;

public class PreviewRequest {
    public app.dispatch.ForgetFaceJob camera;
    public Executor transformExecutor;
    public Object transformListener;

    public void setTransformListener(Executor executor, Object listener) {
        this.transformExecutor = executor;
        this.transformListener = listener;
    }
}
