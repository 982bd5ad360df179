// Stand-in for androidx.compose.material3.ProgressIndicatorKt under its obfuscated name: a is the
// indeterminate CircularProgressIndicator, handed on to the real one.
package o0;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

public final class p0_2 {
    private p0_2() {}

    private static final MethodHandle CIRCULAR = Mangled.find(ProgressIndicatorKt.class, "CircularProgressIndicator-LxG7B9w",
            void.class, Modifier.class, long.class, float.class, long.class, int.class, Composer.class, int.class, int.class);

    /** CircularProgressIndicator(modifier, color, strokeWidth, trackColor, strokeCap). */
    public static void a(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap, Composer composer,
            int changed, int defaults) {
        try {
            CIRCULAR.invokeExact(modifier, color, strokeWidth, trackColor, strokeCap, Mangled.real(composer), changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
