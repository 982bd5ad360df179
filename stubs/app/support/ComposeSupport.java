// Stand-in for Compose members under the made-up name app.support.ComposeSupport: collectAsState
// (androidx.compose.runtime.SnapshotStateKt), the cached DarkMode icon (the inline-built material icon
// getter's backing field) and hint (a muted caption, the app's small composable merged here).
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlinx.coroutines.flow.StateFlow;

public final class ComposeSupport {
    private ComposeSupport() {}

    /** The Filled.DarkMode icon, built on first use. */
    public static ImageVector darkModeIcon;

    /** collectAsState(flow) */
    public static MutableState collectAsState(StateFlow flow, Composer composer) {
        return a.a_2.p(flow, composer);
    }

    /** A muted caption: Text(text, color = the muted text colour, fontSize = 12.sp). */
    public static void hint(String text, Composer composer, int changed) {
        o0.q1_2.b(text, null, app.assistant.ActionIcons.mutedColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                composer, (changed & 14) | 3456, 0, 131058);
    }
}
