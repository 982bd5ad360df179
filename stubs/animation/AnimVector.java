// Stand-in for androidx.compose.animation.core.AnimationVector under the made-up name animation.AnimVector,
// as the animation-core internals carried in app.dispatch.LiveHolder name it: only as far as compiling
// needs.
package animation;

public abstract class AnimVector {
}
