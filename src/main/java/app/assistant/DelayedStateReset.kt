/*
 * Waits 1800 ms, then sets liveWorking to false in the view model's state.
 */
package app.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

/**
 * Helper: delayed state reset.
 */
class DelayedStateReset(
    private val viewModel: AssistantViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Cancelling during this wait throws, so the reset below is skipped.
        delay(1800)
        // Update state after delay
        viewModel.stateFlow.update { it.copy(liveWorking = false) }
    }
}
