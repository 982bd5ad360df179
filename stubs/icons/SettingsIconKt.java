// Stand-in for a material-icons-core getter under the made-up name icons.SettingsIconKt: updateIcon() is
// Icons.Filled.Refresh, the update banner's icon (the exact icon is not known; Refresh is the closest
// core icon for an app update).
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsIconKt {
    private SettingsIconKt() {}

    public static ImageVector updateIcon() {
        return RefreshKt.getRefresh(Icons.Filled.INSTANCE);
    }
}
