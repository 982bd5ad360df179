// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.impl.CameraControlInternal.ControlUpdateCallback under the made-up name
// app.dispatch.ControlListener; declaration only.
package app.dispatch;

public interface ControlListener {
}
