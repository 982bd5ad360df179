/*
 * Waits 300 ms, then asks the owner to start the given live mode.
 */
package app.assistant

import app.tts.LiveMode
import kotlinx.coroutines.delay

class DelayedModeStart(
    private val owner: AssistantViewModel,
    private val target: LiveMode,
) {
    suspend fun run() {
        delay(300)
        owner.startMode(target)
    }
}
