package app.assistant

import app.tts.AgentTarget
import kotlinx.coroutines.delay

class DelayedModeStart(
    private val owner: AssistantViewModel,
    private val target: AgentTarget,
) {
    suspend fun run() {
        // Mode starts 300 ms later; cancelling the coroutine first skips it.
        delay(300)
        owner.startMode(target)
    }
}
