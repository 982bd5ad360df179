package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.clearEntries
import app.auth.genHistoryStore

suspend fun loadSettingsThenRefresh(viewModel: AssistantViewModel) {
    viewModel.notifier.app.genHistoryStore.edit(clearEntries())
    // This is called only once the history edit has completed.
    viewModel.loadRecent()
}
