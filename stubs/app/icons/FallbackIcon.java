// Stand-in for a material-icons-core getter under the made-up name app.icons.FallbackIcon: get() is
// Icons.Filled.Build, the icon an action or tool without its own icon falls back to (the exact icon is
// not known; Build, a wrench, stands for any tool at work, as for the keys "build", "code" and "agent").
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
