/*
 * Reads only the first emission of the action log store, converts it to entries and stores them as
 * historyItems; later writes are not picked up until this runs again.
 */
package app.assistant

import app.auth.actionLogStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

internal suspend fun loadItemsCoroutine(viewModel: AssistantViewModel) {
    val history = viewModel.actionLog
    val data = history.application.actionLogStore.data
    val items = data.map { prefs -> history.readEntries(prefs) }.first()
    viewModel.stateFlow.update { s -> s.copy(historyItems = items) }
}
