// Plain stand-in for coil3.compose's internal AsyncImageState (see r2.w) under the obfuscated name r2.q_2:
// the image model (here the image URL), its equality delegate and the image loader.
package r2;

public final class q_2 {
    public final Object model;
    public final v_2 modelEqualityDelegate;
    public final q2.i imageLoader;

    public q_2(Object model, v_2 modelEqualityDelegate, q2.i imageLoader) {
        this.model = model;
        this.modelEqualityDelegate = modelEqualityDelegate;
        this.imageLoader = imageLoader;
    }
}
