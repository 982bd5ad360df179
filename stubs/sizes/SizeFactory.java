// Stand-in for androidx.compose.ui.geometry.SizeKt.Size under the made-up name sizes.SizeFactory
// (library code carried in app/dispatch/LiveHolder.java); sizes are packed longs.
package sizes;

import androidx.compose.ui.geometry.SizeKt;

public final class SizeFactory {
    private SizeFactory() {}

    /** Size(width, height). */
    public static long create(float width, float height) {
        return SizeKt.Size(width, height);
    }
}
