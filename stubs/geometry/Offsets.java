// Stand-in for the getters of androidx.compose.ui.geometry.Offset under the made-up name
// geometry.Offsets (library code carried in app/dispatch/LiveHolder.java); offsets are packed longs.
package geometry;

public final class Offsets {
    private Offsets() {}

    /** offset.x. */
    public static float x(long offset) {
        return J0.Offset.e(offset);
    }

    /** offset.y. */
    public static float y(long offset) {
        return J0.Offset.f(offset);
    }
}
