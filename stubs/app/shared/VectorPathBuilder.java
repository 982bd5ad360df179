// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the made-up name
// app.shared.VectorPathBuilder (with the real member names): the same stand-in as A.B0_2, whose
// node list it exposes as nodes.
package app.shared;

import java.util.List;

public final class VectorPathBuilder extends A.B0_2 {
    /** nodes: the real builder's (live) node list. */
    public final List nodes = J;

    public VectorPathBuilder(int tag) {
        super(tag);
    }

    public void moveTo(float x, float y) {
        real.moveTo(x, y);
    }

    public void lineTo(float x, float y) {
        real.lineTo(x, y);
    }

    public void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void close() {
        real.close();
    }
}
