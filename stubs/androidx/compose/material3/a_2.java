// Stand-in for androidx.compose.material3.SwitchKt under the obfuscated name R8 gave it in its own
// package: a is Switch(checked, onCheckedChange, modifier, enabled, colors) handed on to the real one.
// R8 dropped thumbContent, interactionSource and the $default mask (constant at the call sites:
// everything after onCheckedChange defaulted).
package androidx.compose.material3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class a_2 {
    private a_2() {}

    public static void a(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, SwitchColors colors,
            Composer composer, int changed) {
        SwitchKt.Switch(checked, onCheckedChange, modifier, null, enabled, colors, null, o0.Mangled.real(composer), changed,
                0b1111100);
    }
}
