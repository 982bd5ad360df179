// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.internal.compat.quirk.DeviceQuirks under the made-up name quirks.DeviceQuirks:
// ALL = the quirks of this device, getQuirk(class) = the quirk of that class or null. The stand-in camera
// has no device quirks.
package quirks;

public final class DeviceQuirks {
    public static final DeviceQuirks ALL = new DeviceQuirks();

    public <T> T getQuirk(Class<T> quirkClass) {
        return null;
    }
}
