// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the made-up name
// app.shared.VectorPathBuilder (with the real member names): A.B0_2's members under those names, and
// its node list as nodes.
package app.shared;

import java.util.List;

public final class VectorPathBuilder extends A.B0_2 {
    /** nodes: the real builder's (live) node list. */
    public final List nodes = J;

    public VectorPathBuilder(int tag) {
        super(tag);
    }

    public void moveTo(float x, float y) {
        n(x, y);
    }

    public void lineTo(float x, float y) {
        l(x, y);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        g(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        h(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        p(dx1, dy1, dx2, dy2);
    }

    public void close() {
        e();
    }
}
