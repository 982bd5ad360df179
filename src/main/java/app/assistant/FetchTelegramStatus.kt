package app.assistant

import kotlinx.coroutines.flow.update

/**
 * Fetches the Telegram status and, on success, puts it into the state.
 */
internal suspend fun fetchTelegramStatus(
    vm: AssistantViewModel,
) {
    // A failed status fetch leaves the previous telegramStatus in place.
    runCatching {
        vm.agent.getTelegramStatus()
    }.onSuccess { ts ->
        vm.stateFlow.update { it.copy(telegramStatus = ts) }
    }
}
