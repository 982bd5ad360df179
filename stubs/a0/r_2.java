// Stand-in for androidx.compose.foundation.layout.ColumnKt under its obfuscated name a0.r_2:
// a = columnMeasurePolicy.
package a0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class r_2 {
    private r_2() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static t_2 a(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        // Wraps it in t_2; the library returns the bare MeasurePolicy.
        return new t_2(ColumnKt.columnMeasurePolicy(arrangement, alignment, r0.o_2.unwrap(composer), changed));
    }
}
