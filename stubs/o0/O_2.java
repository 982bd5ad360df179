// Stand-in for androidx.compose.material3.MaterialThemeKt under its obfuscated name: a is the real
// MaterialTheme.
package o0;

import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.MaterialThemeKt;
import androidx.compose.material3.Shapes;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class O_2 {
    private O_2() {}

    /** MaterialTheme(colorScheme, shapes, typography, content). */
    public static void a(ColorScheme colorScheme, Shapes shapes, Typography typography, Function2 content, Composer composer,
            int changed, int defaults) {
        MaterialThemeKt.MaterialTheme(colorScheme, shapes, typography, content, Mangled.real(composer), changed, defaults);
    }
}
