// Stand-in for androidx.compose.foundation.layout.BoxKt under its obfuscated name a0.n_2:
// e = maybeCachedBoxMeasurePolicy (the Box measure policy).
package a0;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;

public final class n_2 {
    private n_2() {}

    /** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) */
    public static Z0.H_2 e(Alignment alignment, boolean propagateMinConstraints) {
        return new Z0.H_2(BoxKt.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints));
    }
}
