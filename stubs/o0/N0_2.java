// Stand-in for androidx.compose.material3.SliderKt under its obfuscated name: a is
// Slider(value, onValueChange, modifier, enabled, valueRange, colors, interactionSource) handed on to
// the real Slider. R8 dropped steps, onValueChangeFinished and the $default mask (constant at the one
// call site): modifier, enabled, steps, onValueChangeFinished and interactionSource take their defaults.
package o0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedFloatingPointRange;

public final class N0_2 {
    private N0_2() {}

    public static void a(float value, Function1 onValueChange, Modifier modifier, boolean enabled,
            ClosedFloatingPointRange valueRange, x0_2 colors, MutableInteractionSource interactionSource, Composer composer,
            int changed) {
        SliderKt.Slider(value, onValueChange, modifier, enabled, valueRange, 0, null, colors.real(), interactionSource,
                Mangled.real(composer), changed, 0b101101100);
    }
}
