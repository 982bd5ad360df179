/*
 * Persists the voice-output on/off choice to the settings store in a single preferences edit.
 */
package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.setVoiceOutput
import app.auth.settingsStore

suspend fun saveVoiceOutput(viewModel: AssistantViewModel, on: Boolean) {
    viewModel.repository.context.settingsStore.edit(setVoiceOutput(viewModel.repository, on))
}
