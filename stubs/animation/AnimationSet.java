// Stand-in for androidx.compose.animation.core.Animations under the made-up name animation.AnimationSet,
// as the animation-core internals carried in app.dispatch.LiveHolder implement it: get(index) is the float
// spec of one dimension.
package animation;

public interface AnimationSet {
    FloatSpec get(int index);
}
