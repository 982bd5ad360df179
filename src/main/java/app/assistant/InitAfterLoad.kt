package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.actionLogStore
import app.auth.clearActionLogCont

suspend fun initAfterLoad(viewModel: AssistantViewModel) {
    viewModel.fallbackHandler.application.actionLogStore.edit(clearActionLogCont(viewModel.fallbackHandler))
    // This runs only after the store edit has finished.
    viewModel.refreshState()
}
