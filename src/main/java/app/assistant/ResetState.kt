/*
 * Clears the repository session, then marks the state as sessionless.
 */
package app.assistant

suspend fun resetState(viewModel: AssistantViewModel) {
    viewModel.repository.clearSession()
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(hasSession = false)
}
