// Stand-in for the R8-merged class of androidx.compose.material3 ButtonKt, IconButtonKt and
// IconButtonDefaults under its obfuscated name: b Button, e IconButton, f OutlinedButton, g TextButton,
// c FilledIconButton, h IconButtonDefaults.filledIconButtonColors, each handed on to the real one.
// R8 dropped the always-defaulted interactionSource (and border/elevation where never given); their
// mask bits are set, so the real defaults apply.
package o0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonElevation;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.material3.IconButtonDefaults;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class r0_2 {
    private r0_2() {}

    private static final MethodHandle FILLED_ICON_BUTTON_COLORS = Mangled.bind(IconButtonDefaults.INSTANCE,
            "filledIconButtonColors-ro_MJ88", IconButtonColors.class, long.class, long.class, long.class, long.class,
            Composer.class, int.class, int.class);

    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content). */
    public static void b(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, PaddingValues contentPadding, Function3 content, Composer composer,
            int changed, int defaults) {
        ButtonKt.Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, null, content,
                Mangled.real(composer), changed, defaults);
    }

    /** IconButton(onClick, modifier, enabled, colors, content). */
    public static void e(Function0 onClick, Modifier modifier, boolean enabled, IconButtonColors colors, Function2 content,
            Composer composer, int changed, int defaults) {
        IconButtonKt.IconButton(onClick, modifier, enabled, colors, null, content, Mangled.real(composer), changed, defaults);
    }

    /** OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, content). */
    public static void f(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            ButtonElevation elevation, BorderStroke border, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.OutlinedButton(onClick, modifier, enabled, shape, colors, elevation, border, null, null, content,
                Mangled.real(composer), changed, defaults);
    }

    /** TextButton(onClick, modifier, enabled, shape, colors, contentPadding, content). */
    public static void g(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, ButtonColors colors,
            PaddingValues contentPadding, Function3 content, Composer composer, int changed, int defaults) {
        ButtonKt.TextButton(onClick, modifier, enabled, shape, colors, null, null, contentPadding, null, content,
                Mangled.real(composer), changed, defaults);
    }

    /**
     * FilledIconButton(onClick, modifier, shape, colors, content). R8 dropped the $default mask, constant
     * at the one call site: enabled (passed as false) and interactionSource take their defaults.
     */
    public static void c(Function0 onClick, Modifier modifier, boolean enabled, Shape shape, IconButtonColors colors,
            Function2 content, Composer composer, int changed) {
        IconButtonKt.FilledIconButton(onClick, modifier, enabled, shape, colors, null, content, Mangled.real(composer), changed,
                0b100100);
    }

    /** IconButtonDefaults.filledIconButtonColors(containerColor, contentColor). */
    public static IconButtonColors h(long containerColor, long contentColor, Composer composer, int changed, int defaults) {
        try {
            return (IconButtonColors) FILLED_ICON_BUTTON_COLORS.invokeExact(containerColor, contentColor, 0L, 0L,
                    Mangled.real(composer), changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
