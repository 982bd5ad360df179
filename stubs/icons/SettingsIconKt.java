// Stand-in for a material-icons-extended getter under the made-up name icons.SettingsIconKt: updateIcon() is
// Icons.Filled.SystemUpdate, the icon of the banner that offers and downloads an app update.
package icons;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.SystemUpdateKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class SettingsIconKt {
    private SettingsIconKt() {}

    public static ImageVector updateIcon() {
        return SystemUpdateKt.getSystemUpdate(Icons.Filled.INSTANCE);
    }
}
