// Stand-in for androidx.compose.animation.core.FloatSpringSpec under the made-up name
// animation.SpringFloatSpec, as the animation-core internals carried in app.dispatch.LiveHolder build it:
// holds the real FloatSpringSpec.
package animation;

import androidx.compose.animation.core.FloatSpringSpec;

public final class SpringFloatSpec implements FloatSpec {
    public final FloatSpringSpec real;

    public SpringFloatSpec(float dampingRatio, float stiffness, float visibilityThreshold) {
        this.real = new FloatSpringSpec(dampingRatio, stiffness, visibilityThreshold);
    }
}
