package app.assistant

import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class DisconnectBotJob(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
) {

    suspend fun run() {
        // A failed disconnect request is ignored, and local bot, error and info are cleared
        // regardless.
        runCatching { host.agent.post("/v1/telegram/disconnect", JsonObject(linkedMapOf()), true) }
        host.stateFlow.update { it.copy(bot = null, error = null, info = null) }
    }
}
