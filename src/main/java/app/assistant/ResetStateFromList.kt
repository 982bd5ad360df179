package app.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

suspend fun CoroutineScope.resetStateFromList(viewModel: AssistantViewModel) {
    // A failure here is caught and the result is discarded.
    viewModel.runCatching { agent.fetchMemory() }
    viewModel.stateFlow.update { it.copy(memoryItems = emptyList()) }
}
