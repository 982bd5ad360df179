// Stand-in for androidx.compose.foundation.layout.SpacerKt under its obfuscated name a0.c_2:
// a = Spacer (the $changed parameter dropped).
package a0;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class c_2 {
    private c_2() {}

    /** Spacer(modifier) */
    public static void a(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(D0.Modifier.real(modifier), r0.o_2.unwrap(composer), 0);
    }
}
