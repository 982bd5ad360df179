/*
 * Disconnects the Telegram bot by posting an empty JSON object to the agent's disconnect endpoint,
 * then clears bot, telegramError and info in the host state.
 */
package app.assistant

import kotlinx.serialization.json.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation

internal class DisconnectBotJob(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(host: AgentViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host.viewModelScope, host)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        runCatching { host.agent.post("/v1/telegram/disconnect", JsonObject(linkedMapOf()), true) }
        // Runs even if the request threw, because runCatching swallows its exception, so the UI
        // always ends up showing no bot.
        host.stateFlow.update { it.copy(bot = null, telegramError = null, info = null) }
    }
}
