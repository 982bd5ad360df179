// Stand-in for androidx.compose.ui.graphics.LinearGradient (its constructor is internal) under the
// name K0.LinearGradient that IconAnimator gives it: holds the real Brush.linearGradient(colors,
// start, end) of its boxed colours (K0.Color) and raw Offset longs.
package K0;

import androidx.compose.ui.graphics.Brush;

import java.util.List;

public final class LinearGradient {
    /** The real gradient brush. */
    public final Brush real;

    public LinearGradient(List colors, long start, long end) {
        real = GraphicsAdapters.linearGradient(colors, start, end);
    }
}
