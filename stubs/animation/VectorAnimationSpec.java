// Stand-in for androidx.compose.animation.core.VectorizedAnimationSpec under the made-up name
// animation.VectorAnimationSpec, as the animation-core internals carried in app.dispatch.LiveHolder
// implement it: its members, over animation.AnimVector.
package animation;

public interface VectorAnimationSpec {
    boolean isInfinite();

    long getDurationNanos(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getValueFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);

    AnimVector getVelocityFromNanos(long playTimeNanos, AnimVector initialValue, AnimVector targetValue,
            AnimVector initialVelocity);

    AnimVector getEndVelocity(AnimVector initialValue, AnimVector targetValue, AnimVector initialVelocity);
}
