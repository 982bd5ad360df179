/*
 * Runs the confirmed tool call with the current voiceDialog value from state.
 */
package app.assistant

suspend fun executePendingConfirm(viewModel: AssistantViewModel, pending: PendingConfirm) {
    viewModel.executeTool(pending.action, pending.params, pending.command, viewModel.stateFlow.value.voiceDialog)
}
