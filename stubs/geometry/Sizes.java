// Stand-in for the getters of androidx.compose.ui.geometry.Size under the made-up name geometry.Sizes
// (library code carried in app/dispatch/LiveHolder.java); sizes are packed longs.
package geometry;

public final class Sizes {
    private Sizes() {}

    /** size.width. */
    public static float width(long size) {
        return J0.Size.d(size);
    }

    /** size.height. */
    public static float height(long size) {
        return J0.Size.b(size);
    }
}
