// Stand-in for androidx.compose.material3.OutlinedTextFieldDefaults under its obfuscated name: a is the
// object, c(colorScheme) its default outlined text field colours (the real ones, read into an n1_2).
package o0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.OutlinedTextFieldDefaults;
import androidx.compose.runtime.Composer;

public final class X_2 {
    private X_2() {}

    public static final X_2 a = new X_2();

    /** The default outlined TextFieldColors of the colour scheme (R8 dropped the constant $changed). */
    public static n1_2 c(ColorScheme colorScheme, Composer composer) {
        return n1_2.of(OutlinedTextFieldDefaults.INSTANCE.getDefaultOutlinedTextFieldColors(colorScheme,
                Mangled.real(composer), 0));
    }
}
