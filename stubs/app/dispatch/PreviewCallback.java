// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// the R8-merged PreviewView listener lambdas under the made-up name app.dispatch.PreviewCallback (kind 2:
// the transformation-info listener of a surface request, kind 3: its surface-not-in-use listener), as
// LiveHolder's PreviewView code creates them; declaration only.
package app.dispatch;

public final class PreviewCallback {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public PreviewCallback(Object owner, ForgetFaceJob camera, camera.PreviewRequest request, int kind) {
        this.owner = owner;
        this.first = camera;
        this.second = request;
        this.kind = kind;
    }

    public PreviewCallback(Object owner, preview.StreamStateObserver observer, ForgetFaceJob camera, int kind) {
        this.owner = owner;
        this.first = observer;
        this.second = camera;
        this.kind = kind;
    }
}
