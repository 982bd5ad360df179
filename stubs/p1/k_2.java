// Stand-in for androidx.compose.ui.text.font.FontWeight under its obfuscated name: the weights the files
// read, as the real FontWeight objects (FontWeight is final, so the values are declared FontWeight where
// they are held). L Normal, N SemiBold, O Bold.
package p1;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    private k_2() {}

    public static final FontWeight L = FontWeight.Companion.getNormal();
    public static final FontWeight N = FontWeight.Companion.getSemiBold();
    public static final FontWeight O = FontWeight.Companion.getBold();
}
