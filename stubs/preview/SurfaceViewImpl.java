// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.view.SurfaceViewImplementation under the made-up name preview.SurfaceViewImpl;
// declaration only.
package preview;

public final class SurfaceViewImpl extends PreviewImplementation {
    public SurfaceViewImpl(PreviewLayout previewView, Object previewTransform) {
        super(previewView, previewTransform);
    }

    @Override
    public void onSurfaceRequested(camera.PreviewRequest request, Object onSurfaceNotInUseListener) {
    }
}
