/*
 * Writes the wake-word on/off choice to the settings store through one preferences edit.
 */
package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.setWakeWord
import app.auth.settingsStore

suspend fun saveWakeWord(viewModel: AssistantViewModel, on: Boolean) {
    viewModel.repository.context.settingsStore.edit(setWakeWord(viewModel.repository, on))
}
