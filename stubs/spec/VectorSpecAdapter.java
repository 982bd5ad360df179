// Stand-in for androidx.compose.animation.core.VectorizedFloatAnimationSpec under the made-up name
// spec.VectorSpecAdapter, as the animation-core internals carried in app.dispatch.LiveHolder build and
// call it: only as far as compiling needs (that library branch is not reached by the app, which animates
// through the real Compose animation API).
package spec;

import animation.AnimVector;

public final class VectorSpecAdapter {
    public final Object spec;

    public VectorSpecAdapter(Object spec) {
        this.spec = spec;
    }

    public long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        throw new UnsupportedOperationException("library internal");
    }

    public AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue,
            AnimVector initialVelocity) {
        throw new UnsupportedOperationException("library internal");
    }

    public AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue,
            AnimVector initialVelocity) {
        throw new UnsupportedOperationException("library internal");
    }

    public AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity) {
        throw new UnsupportedOperationException("library internal");
    }
}
