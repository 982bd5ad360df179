// Stand-in for androidx.compose.ui.graphics.AndroidPath under the name K0.AndroidPath that
// IconAnimator gives it: holds a real AndroidPath (passed on to DrawScope.drawPath by M0.DrawScope)
// and exposes its android.graphics.Path as the field a.
package K0;

import androidx.compose.ui.graphics.Path;

public final class AndroidPath {
    /** The real path. */
    public final androidx.compose.ui.graphics.AndroidPath real = new androidx.compose.ui.graphics.AndroidPath();

    /** internalPath: the android.graphics.Path the real path draws. */
    public final android.graphics.Path a = real.getInternalPath();

    /** moveTo(x, y). */
    public void g(float x, float y) {
        real.moveTo(x, y);
    }

    /** lineTo(x, y). */
    public void f(float x, float y) {
        real.lineTo(x, y);
    }

    /** close(). */
    public void d() {
        real.close();
    }

    /** addOval(rect), in the default direction. */
    public void c(J0.Rect rect) {
        real.addOval(rect.real, Path.Direction.CounterClockwise);
    }
}
