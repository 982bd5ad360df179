// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.view.PreviewView (its internals, as the PreviewView code merged into LiveHolder reads
// them) under the made-up name preview.PreviewLayout; declaration only (the working preview is O.k_2).
package preview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicReference;

public class PreviewLayout extends FrameLayout {
    public Object cameraInfo;
    public final SensorPointFactory pointFactory = new SensorPointFactory();
    public PreviewImplementation implementation;
    public ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    public Object previewTransform;
    public Object streamState;
    public final AtomicReference<StreamStateObserver> activeObserver = new AtomicReference<>();
    public final View overlayView;

    public PreviewLayout(Context context) {
        super(context);
        overlayView = new View(context);
    }

    /** A texture view is used in the compatible mode; the performance mode takes a surface view. */
    public static boolean shouldUseTextureView(camera.PreviewRequest request, ImplementationMode mode) {
        return mode == ImplementationMode.COMPATIBLE;
    }
}
