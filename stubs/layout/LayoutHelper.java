// Stand-in for androidx.compose.foundation.layout.ColumnKt under the made-up name layout.LayoutHelper:
// columnMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class LayoutHelper {
    private LayoutHelper() {}

    /** columnMeasurePolicy(verticalArrangement, horizontalAlignment) */
    public static MeasureResult columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Vertical arrangement,
            Alignment.Horizontal alignment, Composer composer, int changed) {
        return new MeasureResult(ColumnKt.columnMeasurePolicy(arrangement, alignment, r0.o_2.unwrap(composer), changed));
    }
}
