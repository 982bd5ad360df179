// Stand-in for the R8-merged host A0.q_2. Graphics part: androidx.compose.ui.graphics.drawscope.DrawContext
// (the drawContext of a DrawScope), a wrapper around the real one: size (B, k0), canvas (q) and
// transform (field K), as the expanded DrawScope.withTransform in IconAnimator uses them.
package A0;

import K0.GraphicsAdapters;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawContext;

public final class q_2 {
    /** The real draw context. */
    public final DrawContext real;

    /** transform: the context's DrawTransform. */
    public final A.y0_2 K;

    public q_2(DrawContext real) {
        this.real = real;
        this.K = new A.y0_2(real.getTransform());
    }

    /** size. */
    public long B() {
        return GraphicsAdapters.contextSize(real);
    }

    /** size = value. */
    public void k0(long size) {
        GraphicsAdapters.setContextSize(real, size);
    }

    /** canvas. */
    public Canvas q() {
        return real.getCanvas();
    }
}
