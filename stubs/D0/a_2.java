// Stand-in for androidx.compose.ui.ComposedModifierKt under its obfuscated name D0.a_2:
// c = materializeModifier (parameters reordered).
package D0;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;

public final class a_2 {
    private a_2() {}

    /** materializeModifier(composer, modifier) */
    public static Modifier c(androidx.compose.ui.Modifier modifier, Composer composer) {
        return Modifier.of(ComposedModifierKt.materializeModifier(r0.o_2.unwrap(composer), Modifier.real(modifier)));
    }
}
