// Stand-in for androidx.compose.material3.SurfaceKt under its obfuscated name: a is Surface without the
// border R8 dropped (always defaulted in the masks), handed on to the real Surface.
package o0;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.material3.SurfaceKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function2;

public final class U0_2 {
    private U0_2() {}

    private static final MethodHandle SURFACE = Mangled.find(SurfaceKt.class, "Surface-T9BRK9s", void.class,
            Modifier.class, Shape.class, long.class, long.class, float.class, float.class, BorderStroke.class, Function2.class,
            Composer.class, int.class, int.class);

    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content). */
    public static void a(Modifier modifier, Shape shape, long color, long contentColor, float tonalElevation,
            float shadowElevation, Function2 content, Composer composer, int changed, int defaults) {
        try {
            SURFACE.invokeExact(modifier, shape, color, contentColor, tonalElevation, shadowElevation, (BorderStroke) null,
                    content, Mangled.real(composer), changed, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
