// Stand-in for androidx.compose.foundation.layout.SpacerKt under the made-up name layout.SpacerLayout:
// spacer = Spacer (the $changed parameter dropped, as a0.c_2.a).
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class SpacerLayout {
    private SpacerLayout() {}

    /** Spacer(modifier) */
    public static void spacer(Modifier modifier, Composer composer) {
        a0.c_2.a(modifier, composer);
    }
}
