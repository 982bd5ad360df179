// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.Preview.SurfaceProvider under the made-up name app.dispatch.SurfaceRequestListener,
// as the PreviewView code merged into LiveHolder implements it; declaration only.
package app.dispatch;

public interface SurfaceRequestListener {
    void onSurfaceRequested(camera.PreviewRequest request);
}
