package app.player

import kotlinx.coroutines.flow.StateFlow

/** The player state the screens collect. */
object PlayerViewModel {
    @JvmField val playerState: StateFlow<MusicState?> = RadioPlayer.playerState
}
