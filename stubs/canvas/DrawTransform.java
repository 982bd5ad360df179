// Stand-in for androidx.compose.ui.graphics.drawscope.DrawTransform under the made-up name
// canvas.DrawTransform (library code carried in app/dispatch/LiveHolder.java): a wrapper around the
// real DrawTransform; rotate and scale turn about the origin.
package canvas;

import androidx.compose.ui.geometry.OffsetKt;

public final class DrawTransform {
    /** The real transform. */
    public final A.y0_2 real;

    public DrawTransform(androidx.compose.ui.graphics.drawscope.DrawTransform real) {
        this.real = new A.y0_2(real);
    }

    /** translate(left, top). */
    public void translate(float left, float top) {
        real.real.translate(left, top);
    }

    /** rotate(degrees, pivot = Offset.Zero). */
    public void rotate(float degrees) {
        real.F(degrees, OffsetKt.Offset(0.0f, 0.0f));
    }

    /** scale(scaleX, scaleY, pivot = Offset.Zero). */
    public void scale(float scaleX, float scaleY) {
        real.G(scaleX, scaleY, OffsetKt.Offset(0.0f, 0.0f));
    }
}
