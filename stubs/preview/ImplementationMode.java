// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.view.PreviewView.ImplementationMode under the made-up name preview.ImplementationMode.
package preview;

public enum ImplementationMode {
    PERFORMANCE,
    COMPATIBLE
}
