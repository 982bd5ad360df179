package app.player

/**
 * The player's transport as the media session and the player screen's buttons reach it
 * (PlayerActionRunner): RadioPlayer's commands.
 */
object PlayerController {
    /** Play/pause. */
    fun togglePlayPause() = RadioPlayer.togglePlayPause()

    /** Play. */
    fun resume() {
        RadioPlayer.resume()
    }

    /** Next track. */
    @JvmStatic
    fun nextTrack() {
        RadioPlayer.nextTrack()
    }

    /** Previous track. */
    @JvmStatic
    fun previousTrack() {
        RadioPlayer.previousTrack()
    }

    /** Stop. */
    @JvmStatic
    fun stop() = RadioPlayer.stop()
}
