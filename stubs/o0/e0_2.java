// Stand-in for androidx.compose.material3.OutlinedTextFieldKt under its obfuscated name: a is
// OutlinedTextField(String, ...) handed on to the real one. R8 dropped the parameters that are
// defaulted at the one call site (readOnly, isError and most slots) and the third $changed (constant
// 0); their mask bits are set, so the real defaults apply.
package o0;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class e0_2 {
    private e0_2() {}

    /** OutlinedTextField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, leadingIcon, trailingIcon, supportingText, singleLine, maxLines, minLines, interactionSource, colors). */
    public static void a(String value, Function1 onValueChange, Modifier modifier, boolean enabled, TextStyle textStyle,
            Function2 label, Function2 placeholder, Function2 leadingIcon, Function2 trailingIcon, Function2 supportingText,
            boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, n1_2 colors,
            Composer composer, int changed, int changed1, int defaults) {
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, false, textStyle, label, placeholder,
                leadingIcon, trailingIcon, null, null, supportingText, false, null, null, null, singleLine, maxLines, minLines,
                interactionSource, null, colors.real(), Mangled.real(composer), changed, changed1, 0, defaults);
    }
}
