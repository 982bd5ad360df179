// Stand-in for androidx.compose.material3.IconKt under its obfuscated name: a is Icon(ImageVector, ...),
// handed on to the real Icon.
package o0;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;

import java.lang.invoke.MethodHandle;

public final class M_2 {
    private M_2() {}

    private static final MethodHandle ICON = Mangled.find(IconKt.class, "Icon-ww6aTOc", void.class,
            ImageVector.class, String.class, Modifier.class, long.class, Composer.class, int.class, int.class);

    /** Icon(imageVector, contentDescription, modifier, tint). */
    public static void a(ImageVector imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        try {
            ICON.invokeExact(imageVector, contentDescription, modifier, tint, Mangled.real(composer), changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }

    /** Icon of the real image vector a Q0.e_2 holds. */
    public static void a(Q0.e_2 imageVector, String contentDescription, Modifier modifier, long tint, Composer composer,
            int changed, int defaults) {
        a(imageVector.real, contentDescription, modifier, tint, composer, changed, defaults);
    }
}
