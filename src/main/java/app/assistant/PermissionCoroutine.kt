/*
 * Runs the pending tool when allowed; otherwise posts a refusal naming the request's label, and
 * during voice dialog also sends a shorter refusal to indexText.
 */
package app.assistant

internal suspend fun permissionCoroutine(
    allowed: Boolean,
    viewModel: AssistantViewModel,
    request: PendingPermission
) {
    if (allowed) {
        viewModel.executeTool(request.action, request.params, request.command, viewModel.stateFlow.value.voiceDialog)
    } else {
        viewModel.addAssistantMessage("Без разрешения не могу ${request.label}.")
        if (viewModel.stateFlow.value.voiceDialog) viewModel.indexText("Без разрешения не получится.")
    }
}
