// Stand-in for an R8-merged class under the made-up name app.dispatch.PathBuilder, as the library code merged
// into LiveHolder uses it: CameraX's androidx.camera.core.impl.Quirks (getQuirk = the quirk of that class or
// null; CameraX is not served and the stand-in camera has no quirks, see quirks.DeviceQuirks) and Compose's
// vectorised spring spec (dampingRatio, stiffness, visibility threshold); declarations only.
package app.dispatch;

public final class PathBuilder {
    public final float dampingRatio;
    public final float stiffness;
    public final animation.AnimVector threshold;

    public PathBuilder(float dampingRatio, float stiffness, animation.AnimVector threshold) {
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }

    /** Quirks.get(quirkClass) */
    public <T> T getQuirk(Class<T> quirkClass) {
        return null;
    }
}
