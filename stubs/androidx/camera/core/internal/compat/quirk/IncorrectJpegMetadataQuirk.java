// CameraX stand-in (CameraX is a device library and is not served; the working camera is N.d_2):
// androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk (same name); declaration only.
package androidx.camera.core.internal.compat.quirk;

public final class IncorrectJpegMetadataQuirk {
}
