// Stand-in for androidx.compose.ui.geometry.Rect under the name J0.Rect that IconAnimator gives it:
// holds the real Rect (passed on to Path.addOval by K0.AndroidPath).
package J0;

public final class Rect {
    /** The real rectangle. */
    public final androidx.compose.ui.geometry.Rect real;

    public Rect(float left, float top, float right, float bottom) {
        real = new androidx.compose.ui.geometry.Rect(left, top, right, bottom);
    }
}
