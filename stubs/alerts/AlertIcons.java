// Stand-in for a material-icons-extended getter under the made-up name alerts.AlertIcons: creditsIcon() is
// Icons.Filled.AccountBalanceWallet, the icon of the out-of-credits row (the credits balance).
package alerts;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.AccountBalanceWalletKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class AlertIcons {
    private AlertIcons() {}

    public static ImageVector creditsIcon() {
        return AccountBalanceWalletKt.getAccountBalanceWallet(Icons.Filled.INSTANCE);
    }
}
