// Stand-in for androidx.compose.ui.unit.TextUnitKt under the made-up name units.ErrorColorKt: sp(int) is
// the real Int.sp (a TextUnit, packed in a long).
package units;

import androidx.compose.ui.unit.TextUnitKt;

public final class ErrorColorKt {
    private ErrorColorKt() {}

    public static long sp(int value) {
        return TextUnitKt.getSp(value);
    }
}
