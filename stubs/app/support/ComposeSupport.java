// Stand-in for Compose members under the made-up name app.support.ComposeSupport: collectAsState
// (androidx.compose.runtime.SnapshotStateKt) and the cached DarkMode icon (the inline-built material icon
// getter's backing field).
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
}
