package app.assistant

import app.auth.genHistoryDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * Reads the stored generation history once and puts it into the state.
 */
internal suspend fun loadGenHistory(
    vm: AssistantViewModel,
) {
    val store = vm.entryCache
    // first() takes a single snapshot of the store, so later changes do not reach the state.
    val list = store.app.genHistoryDataStore.data.map { store.readEntries(it) }.first()
    vm.stateFlow.update { it.copy(genHistory = list) }
}
