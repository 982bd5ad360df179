/*
 * Hides the hint after a short pause; the class lets a launched coroutine run this as its body.
 */
package app.assistant

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun resetStateAfterDelay(viewModel: AssistantViewModel) {
    // Waits 600 ms; if the coroutine is cancelled here, the update below never runs and the hint
    // stays shown.
    delay(600)
    viewModel.stateFlow.update { it.copy(showHint = false) }
}

/** The coroutine the live session launches with this body. */
class ResetStateAfterDelay(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        resetStateAfterDelay(viewModel)
    }
}
