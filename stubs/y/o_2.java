// CameraX stand-in (CameraX is a device library and is not served; see N.d_2 for where frames come from):
// androidx.camera.core.CameraSelector under its obfuscated name y.o_2. b = DEFAULT_FRONT_CAMERA,
// c = DEFAULT_BACK_CAMERA.
package y;

public final class o_2 {
    public static final int LENS_FACING_FRONT = 0;
    public static final int LENS_FACING_BACK = 1;

    public static final o_2 b = new o_2(LENS_FACING_FRONT);
    public static final o_2 c = new o_2(LENS_FACING_BACK);

    public final int lensFacing;

    public o_2(int lensFacing) {
        this.lensFacing = lensFacing;
    }
}
