// Stand-in for androidx.compose.material3.AndroidMenu_androidKt under its obfuscated name: b is
// DropdownMenuItem(text, onClick, ...) handed on to the real one. R8 dropped the leading and trailing
// icons, interactionSource and the $default mask (constant: everything after onClick defaulted).
package o0;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class l_2 {
    private l_2() {}

    /** DropdownMenuItem(text, onClick, modifier, enabled, colors, contentPadding). */
    public static void b(Function2 text, Function0 onClick, Modifier modifier, boolean enabled, MenuItemColors colors,
            PaddingValues contentPadding, Composer composer, int changed) {
        AndroidMenu_androidKt.DropdownMenuItem(text, onClick, modifier, null, null, enabled, colors, contentPadding, null,
                Mangled.real(composer), changed, 0b111111100);
    }
}
