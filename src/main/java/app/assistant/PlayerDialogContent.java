/*
 * Adapts the player dialog to a two-argument composable block: g casts its first argument to
 * Composer and calls PlayerDialog with the stored callback and tab state, then returns Unit.
 */
package app.assistant;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

/** The player's composable blocks by kind: 5 is the player dialog's body (tabs, PlayerDialogKt). */
public final class PlayerDialogContent implements T2.e_2 {
    public final int kind;
    public final T2.a_2 onClose;
    public final MutableState tab;

    public PlayerDialogContent(int kind, T2.a_2 onClose, MutableState tab) {
        this.kind = kind;
        this.onClose = onClose;
        this.tab = tab;
    }

    @Override
    public final Object g(Object composer, Object changed) {
        // 0 is passed as the changed flags.
        PlayerDialogKt.PlayerDialog(this.onClose, this.tab, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
