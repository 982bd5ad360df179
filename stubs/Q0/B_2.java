// Stand-in for androidx.compose.ui.graphics.vector.VectorKt under its obfuscated name Q0.B_2.
package Q0;

import androidx.compose.ui.graphics.vector.VectorKt;

public final class B_2 {
    private B_2() {}

    /** DefaultFillType. */
    public static final int a = VectorKt.getDefaultFillType();
}
