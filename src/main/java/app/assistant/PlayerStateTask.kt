/*
 * Forwards every radio player state to the owner. Collecting a StateFlow never completes, so only
 * cancellation ends it.
 */
package app.assistant

import app.player.RadioPlayer

class PlayerStateTask(private val owner: AssistantViewModel) {
    suspend fun run(): Nothing = RadioPlayer.playerState.collect { owner.onPlayerState(it) }
}
