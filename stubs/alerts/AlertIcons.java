// Stand-in for a material-icons-core getter under the made-up name alerts.AlertIcons: creditsIcon() is
// Icons.Filled.Warning, the icon of the out-of-credits row (the exact icon is not known; Warning is the
// closest core icon).
package alerts;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AlertIcons {
    private AlertIcons() {}

    public static ImageVector creditsIcon() {
        return WarningKt.getWarning(Icons.Filled.INSTANCE);
    }
}
