// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.view.PreviewViewImplementation under the made-up name preview.PreviewImplementation:
// the view that shows a surface request; declaration only (the working preview is O.k_2).
package preview;

public abstract class PreviewImplementation {
    public final PreviewLayout previewView;
    public final Object previewTransform;

    protected PreviewImplementation(PreviewLayout previewView, Object previewTransform) {
        this.previewView = previewView;
        this.previewTransform = previewTransform;
    }

    public abstract void onSurfaceRequested(camera.PreviewRequest request, Object onSurfaceNotInUseListener);
}
