/*
 * Connects a Telegram bot with the given token through the host's agent and writes the outcome
 * into the host's state flow. Both outcomes clear connectingBot, so the connecting indicator stops
 * whichever way the call ends. Invoking it as a suspend function with a scope just delegates to
 * run().
 */
package app.assistant

import app.auth.TelegramStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation

internal class ConnectBotFlow(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
    private val token: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(host: AssistantViewModel, token: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host.viewModelScope, host as AgentViewModel, token)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        // runCatching sends a thrown exception to onFailure instead of propagating it, so exactly
        // one of the two branches below updates state.
        runCatching { host.agent.connectTelegram(token) }
            .onSuccess { status: TelegramStatus ->
                val user = status.botUsername ?: "?"
                host.stateFlow.update {
                    it.copy(
                        connectingBot = false,
                        bot = status,
                        info = "Бот @$user подключён. Теперь привяжи канал.",
                    )
                }
            }
            .onFailure { ex ->
                host.stateFlow.update {
                    it.copy(
                        connectingBot = false,
                        telegramError = ex.message ?: "Не удалось подключить бота",
                    )
                }
            }
    }
}
