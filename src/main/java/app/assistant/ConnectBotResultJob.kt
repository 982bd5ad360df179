/*
 * Connects a Telegram bot with the given token and reports the result as an assistant chat message
 * appended to the host's message list. Both outcomes clear connectingBot, and only success stores
 * the returned status as bot.
 */
package app.assistant

import app.auth.TelegramStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ConnectBotResultJob(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
    private val token: String,
) {

    suspend fun run() {
        runCatching { host.agent.connectTelegram(token) }
            .onSuccess { status: TelegramStatus ->
                val user = status.botUsername ?: "?"
                host.stateFlow.update {
                    it.copy(
                        connectingBot = false,
                        bot = status,
                        messages = it.messages + UiMessage(
                            "assistant",
                            "Готово — бот @$user подключён. Теперь добавь его администратором в свой канал и опубликуй там любой пост (тогда я привяжу канал сам), либо привяжи канал в настройках → Telegram.",
                        ),
                    )
                }
            }
            .onFailure { ex ->
                host.stateFlow.update {
                    it.copy(
                        connectingBot = false,
                        messages = it.messages + UiMessage(
                            "assistant",
                            "Не получилось подключить бота: ${ex.message ?: "ошибка"}. Проверь, что токен от @BotFather скопирован полностью.",
                        ),
                    )
                }
            }
    }
}
