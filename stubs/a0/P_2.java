// Stand-in for androidx.compose.foundation.layout.RowScope under its obfuscated name a0.P_2:
// a() = Modifier.weight(1f) in a Row (receiver, Modifier and the constants folded in by R8).
package a0;

import androidx.compose.foundation.layout.RowScopeInstance;

public final class P_2 {
    private P_2() {}

    /** RowScope.weight(Modifier, 1f, fill = true) */
    public static D0.Modifier a() {
        return D0.Modifier.of(RowScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1f, true));
    }
}
