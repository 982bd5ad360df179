package app.assistant

import kotlinx.coroutines.flow.update

/**
 * Fetches memory entries and, on success, puts them into the state.
 */
internal suspend fun fetchMemoryEntries(
    vm: AssistantViewModel,
) {
    // On failure the previous memory entries stay in the state and the error is dropped.
    runCatching {
        vm.agent.fetchMemoryFacts()
    }.onSuccess { entries ->
        vm.stateFlow.update { it.copy(memoryEntries = entries) }
    }
}
