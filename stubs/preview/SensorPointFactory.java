// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.view.PreviewViewMeteringPointFactory under the made-up name preview.SensorPointFactory:
// sensorRect = the sensor rectangle it maps points into; declaration only.
package preview;

import android.graphics.Rect;

public final class SensorPointFactory {
    public Rect sensorRect;
}
