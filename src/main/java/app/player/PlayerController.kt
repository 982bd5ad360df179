package app.player

/**
 * The player's transport as the media session and the player screen's buttons reach it
 * (PlayerActionRunner): RadioPlayer's commands.
 */
object PlayerController {
    /** Play/pause. */
    fun refresh() = RadioPlayer.togglePlayPause()

    /** Play. */
    fun update() {
        RadioPlayer.resume()
    }

    /** Next track. */
    @JvmStatic
    fun syncState() {
        RadioPlayer.nextTrack()
    }

    /** Previous track. */
    @JvmStatic
    fun release() {
        RadioPlayer.previousTrack()
    }

    /** Stop. */
    @JvmStatic
    fun restore() = RadioPlayer.stop()
}
