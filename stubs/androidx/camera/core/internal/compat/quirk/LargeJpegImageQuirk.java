// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.internal.compat.quirk.LargeJpegImageQuirk (same name; its members as R8 left them):
// a = the device models that write oversized JPEGs, b() = whether this is another such device. The
// stand-in camera knows no such devices.
package androidx.camera.core.internal.compat.quirk;

import java.util.Collections;
import java.util.Set;

public final class LargeJpegImageQuirk {
    public static final Set<String> a = Collections.emptySet();

    public static boolean b() {
        return false;
    }
}
