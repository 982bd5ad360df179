// Stand-in for androidx.compose.material3.ColorSchemeKt under its obfuscated name: a is LocalColorScheme,
// c is darkColorScheme(primary, background, onBackground, surface, onSurface), both the real ones.
package o0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import java.lang.invoke.MethodHandle;
import java.util.Arrays;

public final class x_2 {
    private x_2() {}

    private static final MethodHandle DARK_COLOR_SCHEME;

    static {
        Class<?>[] params = new Class<?>[39];
        Arrays.fill(params, 0, 36, long.class);
        params[36] = int.class;
        params[37] = int.class;
        params[38] = Object.class;
        DARK_COLOR_SCHEME = Mangled.find(ColorSchemeKt.class, "darkColorScheme-C-Xl9yA$default", ColorScheme.class, params);
    }

    public static final ProvidableCompositionLocal<ColorScheme> a = ColorSchemeKt.getLocalColorScheme();

    /**
     * darkColorScheme with the five colours the mask leaves given (slots 0, 13-16); R8 dropped the
     * other 31 arguments and the second mask (the last four slots, always defaulted).
     */
    public static ColorScheme c(long primary, long background, long onBackground, long surface, long onSurface, int defaults) {
        Object[] args = new Object[39];
        Arrays.fill(args, 0, 36, 0L);
        args[0] = primary;
        args[13] = background;
        args[14] = onBackground;
        args[15] = surface;
        args[16] = onSurface;
        args[36] = defaults;
        args[37] = 0b1111;
        try {
            return (ColorScheme) DARK_COLOR_SCHEME.invokeWithArguments(args);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
