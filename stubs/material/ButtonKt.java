// Stand-in for androidx.compose.material3.ButtonKt/IconButtonKt under the made-up name
// material.ButtonKt: button, textButton and iconButton as o0.r0_2 takes them (b, g, e), handed on to the
// real Button, TextButton and IconButton.
package material;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ButtonKt {
    private ButtonKt() {}

    public static void button(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        o0.r0_2.b(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content, composer, changed,
                defaults);
    }

    public static void textButton(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        o0.r0_2.g(onClick, modifier, enabled, shape, colors, contentPadding, content, composer, changed, defaults);
    }

    public static void iconButton(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors,
            Function2 content, Composer composer, int changed, int defaults) {
        o0.r0_2.e(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }
}
