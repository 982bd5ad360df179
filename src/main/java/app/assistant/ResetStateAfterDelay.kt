package app.assistant

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun resetStateAfterDelay(viewModel: AssistantViewModel) {
    // If the coroutine is cancelled during the 600 ms wait, the hint stays shown.
    delay(600)
    viewModel.stateFlow.update { it.copy(showHint = false) }
}
