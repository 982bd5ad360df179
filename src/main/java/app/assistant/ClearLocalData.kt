package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.setIFlagJob
import app.auth.settingsStore

suspend fun clearLocalData(viewModel: AssistantViewModel) {
    // DataStore edit suspends until the new value has been written.
    viewModel.repository.context.settingsStore.edit(setIFlagJob())
}
