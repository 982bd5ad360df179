// Stand-in for androidx.compose.material3.TextKt under its obfuscated name: b is Text(String, ...)
// without the parameters R8 dropped (fontStyle, fontFamily, onTextLayout: always defaulted in the
// masks), handed on to the real Text.
package o0;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.text.style.TextDecoration;

import java.lang.invoke.MethodHandle;

import kotlin.jvm.functions.Function1;

public final class q1_2 {
    private q1_2() {}

    private static final MethodHandle TEXT = Mangled.find(TextKt.class, "Text--4IGK_g", void.class,
            String.class, Modifier.class, long.class, long.class, FontStyle.class, FontWeight.class, FontFamily.class,
            long.class, TextDecoration.class, TextAlign.class, long.class, int.class, boolean.class, int.class, int.class,
            Function1.class, TextStyle.class, Composer.class, int.class, int.class, int.class);

    /** Text(text, modifier, color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style). */
    public static void b(String text, Modifier modifier, long color, long fontSize, FontWeight fontWeight, long letterSpacing,
            TextDecoration textDecoration, TextAlign textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, TextStyle style, Composer composer, int changed, int changed1, int defaults) {
        try {
            TEXT.invokeExact(text, modifier, color, fontSize, (FontStyle) null, fontWeight, (FontFamily) null, letterSpacing,
                    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, (Function1) null, style,
                    Mangled.real(composer), changed, changed1, defaults);
        } catch (Throwable t) {
            throw Mangled.rethrow(t);
        }
    }
}
