package app.common

import androidx.compose.runtime.Composer
import app.compose.ComposeFlags
import app.player.PlayerScreens

/**
 * The restart block of the player screens (PlayerScreens): kinds 3 and 4 run PlayerContent again,
 * kind 5 SearchContent, with the composer the runtime hands in.
 */
class RecomposeBlock(private val changed: Int, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(composer: Any?, ignored: Any?) {
        val c = r0.o_2.of(composer as Composer)
        val flags = ComposeFlags.updateChangedFlags(changed or 1)
        if (kind == 5) PlayerScreens.SearchContent(flags, c) else PlayerScreens.PlayerContent(flags, c)
    }
}
