// Stand-in for androidx.compose.material3.ButtonDefaults under its obfuscated name: the field a is
// ButtonDefaults.ContentPadding (in an a0.J_2 wrapper), the method a is buttonColors(containerColor,
// contentColor), both the real ones.
package o0;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Composer;

import java.lang.invoke.MethodHandle;

public final class n_2 {
    private n_2() {}

    private static final MethodHandle BUTTON_COLORS = Mangled.bind(ButtonDefaults.INSTANCE, "buttonColors-ro_MJ88",
            ButtonColors.class, long.class, long.class, long.class, long.class, Composer.class, int.class, int.class);

    public static final a0.J_2 a = new a0.J_2(ButtonDefaults.INSTANCE.getContentPadding());

    /**
     * buttonColors(containerColor, contentColor). R8 dropped the masks, constant at the call site: the
     * disabled colours take their defaults.
     */
    public static ButtonColors a(long containerColor, long contentColor, Composer composer) {
        try {
            return (ButtonColors) BUTTON_COLORS.invokeExact(containerColor, contentColor, 0L, 0L, Mangled.real(composer), 0,
                    0b1100);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
