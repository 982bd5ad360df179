// Stand-in for androidx.compose.animation.core.FloatAnimationSpec under the made-up name
// animation.FloatSpec, as the animation-core internals carried in app.dispatch.LiveHolder name it: only as
// far as compiling needs.
package animation;

public interface FloatSpec {
}
