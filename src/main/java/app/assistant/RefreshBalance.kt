/*
 * Fetches the balance on the IO dispatcher and stores it as remainingTokens; a failure, a null or
 * a non-Double result leaves the state unchanged.
 */
package app.assistant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

internal suspend fun refreshBalance(viewModel: AssistantViewModel) {
    val remaining = runCatching {
        withContext(Dispatchers.IO) { fetchBalance(viewModel) } as Double?
    }.getOrNull()
    remaining?.let { viewModel.stateFlow.update { s -> s.copy(remainingTokens = it) } }
}
