// CameraX stand-in (not served; see N.d_2): androidx.camera.core.impl.ImageAnalysisConfig under its
// obfuscated name A.c0_2. K = OPTION_BACKPRESSURE_STRATEGY (0 = keep only latest), N =
// OPTION_OUTPUT_IMAGE_FORMAT (2 = RGBA_8888).
package A;

public final class c0_2 {
    public static final Object K = "camerax.core.imageAnalysis.backpressureStrategy";
    public static final Object N = "camerax.core.imageAnalysis.outputImageFormat";

    private final u0_2 config;

    public c0_2(u0_2 config) {
        this.config = config;
    }

    public int getBackpressureStrategy(int valueIfMissing) {
        return (Integer) config.retrieveOption(K, valueIfMissing);
    }

    public int getOutputImageFormat(int valueIfMissing) {
        return (Integer) config.retrieveOption(N, valueIfMissing);
    }
}
