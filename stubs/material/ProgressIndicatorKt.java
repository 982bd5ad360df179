// Stand-in for androidx.compose.material3.ProgressIndicatorKt under the made-up name
// material.ProgressIndicatorKt: circular is the indeterminate CircularProgressIndicator (as o0.p0_2.a),
// linear the determinate LinearProgressIndicator(progress = {...}), both the real ones.
package material;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressIndicatorKt {
    private ProgressIndicatorKt() {}

    private static final MethodHandle LINEAR = o0.Mangled.find(androidx.compose.material3.ProgressIndicatorKt.class,
            "LinearProgressIndicator-GJbTh5U", void.class, Function0.class, Modifier.class, long.class, long.class, int.class,
            float.class, Function1.class, Composer.class, int.class, int.class);

    public static void circular(Modifier modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            Composer composer, int changed, int defaults) {
        o0.p0_2.a(modifier, color, strokeWidth, trackColor, strokeCap, composer, changed, defaults);
    }

    /**
     * LinearProgressIndicator(progress, modifier, color). The call site passes no $default mask:
     * trackColor, strokeCap, gapSize and drawStopIndicator (given as 0/null) take the real defaults.
     */
    public static void linear(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize,
            Function1 drawStopIndicator, Composer composer, int changed) {
        try {
            LINEAR.invokeExact(progress, modifier, color, trackColor, strokeCap, gapSize, drawStopIndicator,
                    o0.Mangled.real(composer), changed, 0b1111000);
        } catch (Throwable t) {
            throw o0.Mangled.rethrow(t);
        }
    }
}
