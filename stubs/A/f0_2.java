// CameraX stand-in (not served; see N.d_2): androidx.camera.core.impl.ImageOutputConfig under its
// obfuscated name A.f0_2. n = validateConfig, which rejects a target aspect ratio set together with a
// target resolution; this stand-in has neither option, so every config passes.
package A;

public final class f0_2 {
    private f0_2() {}

    /** validateConfig(config) */
    public static void n(c0_2 config) {
    }
}
