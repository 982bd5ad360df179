// Stand-in for androidx.compose.foundation.layout.RowKt under the made-up name layout.RowHelper:
// rowMeasurePolicy.
package layout;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowHelper {
    private RowHelper() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static RowMeasurePolicy rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.Horizontal arrangement,
            Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowMeasurePolicy(RowKt.rowMeasurePolicy(arrangement, alignment, r0.o_2.unwrap(composer), changed));
    }
}
