// Stand-in for androidx.compose.foundation.layout.RowKt under its obfuscated name a0.N_2:
// a = rowMeasurePolicy.
package a0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class N_2 {
    private N_2() {}

    /** rowMeasurePolicy(horizontalArrangement, verticalAlignment) */
    public static O_2 a(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Wraps it in O_2; the library returns the bare MeasurePolicy.
        return new O_2(RowKt.rowMeasurePolicy(arrangement, alignment, r0.o_2.unwrap(composer), changed));
    }
}
