// Stand-in for a material-icons-core getter under the made-up name app.icons.FallbackIcon: get() is
// Icons.Filled.Build, the icon an action without its own icon falls back to (the exact icon is not
// known; Build is the closest core icon for a generic action).
package app.icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BuildKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class FallbackIcon {
    private FallbackIcon() {}

    public static ImageVector get() {
        return BuildKt.getBuild(Icons.Filled.INSTANCE);
    }
}
