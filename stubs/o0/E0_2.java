// Stand-in for androidx.compose.material3.SliderDefaults under its obfuscated name: a is the object,
// d(colorScheme) its default slider colours (the real ones, read into an x0_2).
package o0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.SliderDefaults;

public final class E0_2 {
    private E0_2() {}

    public static final E0_2 a = new E0_2();

    /** The default SliderColors of the colour scheme. */
    public static x0_2 d(ColorScheme colorScheme) {
        return new x0_2(SliderDefaults.INSTANCE.getDefaultSliderColors$material3_release(colorScheme));
    }
}
