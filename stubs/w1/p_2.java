// Stand-in for androidx.compose.ui.unit.TextUnitKt under its obfuscated name: c(int) is the real Int.sp
// (a TextUnit, packed in a long).
package w1;

import androidx.compose.ui.unit.TextUnitKt;

public final class p_2 {
    private p_2() {}

    public static long c(int value) {
        return TextUnitKt.getSp(value);
    }
}
