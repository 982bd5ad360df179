// Stand-in for the R8-merged host A.n_2. Graphics part: the androidx.compose.ui.graphics.Brush.Companion
// gradient factories (colours as boxed K0.Color, offsets as raw longs).
package A;

import K0.GraphicsAdapters;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

public final class n_2 {
    /** Brush.radialGradient(colors, center, radius); the mask leaves the tile mode at its default. */
    public static Brush J(List colors, long center, float radius, int mask) {
        return GraphicsAdapters.radialGradient(colors, center, radius);
    }

    /** Brush.linearGradient(colors, start, end). */
    public static Brush H(List colors, long start, long end) {
        return GraphicsAdapters.linearGradient(colors, start, end);
    }
}
