// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated name A.B0_2 (R8
// merged it with another class; the constructor's int is the merge tag, 1 for PathBuilder): a wrapper
// around the real PathBuilder, whose node list is the field J.
package A;

import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.List;

public class B0_2 {
    /** The real path builder. */
    public final PathBuilder real = new PathBuilder();

    /** nodes: the real builder's (live) node list. */
    public final List J = real.getNodes();

    public B0_2(int tag) {}

    /** moveTo(x, y). */
    public void n(float x, float y) {
        real.moveTo(x, y);
    }

    /** lineTo(x, y). */
    public void l(float x, float y) {
        real.lineTo(x, y);
    }

    /** lineToRelative(dx, dy). */
    public void m(float dx, float dy) {
        real.lineToRelative(dx, dy);
    }

    /** horizontalLineTo(x). */
    public void j(float x) {
        real.horizontalLineTo(x);
    }

    /** horizontalLineToRelative(dx). */
    public void k(float dx) {
        real.horizontalLineToRelative(dx);
    }

    /** verticalLineTo(y). */
    public void t(float y) {
        real.verticalLineTo(y);
    }

    /** verticalLineToRelative(dy). */
    public void u(float dy) {
        real.verticalLineToRelative(dy);
    }

    /** curveTo(x1, y1, x2, y2, x3, y3). */
    public void g(float x1, float y1, float x2, float y2, float x3, float y3) {
        real.curveTo(x1, y1, x2, y2, x3, y3);
    }

    /** curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3). */
    public void h(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /** reflectiveCurveTo(x1, y1, x2, y2). */
    public void o(float x1, float y1, float x2, float y2) {
        real.reflectiveCurveTo(x1, y1, x2, y2);
    }

    /** reflectiveCurveToRelative(dx1, dy1, dx2, dy2). */
    public void p(float dx1, float dy1, float dx2, float dy2) {
        real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /** close(). */
    public void e() {
        real.close();
    }
}
