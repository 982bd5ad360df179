/*
 * Asks the agent to clear its memory, then empties the memory list in the UI state; the class
 * calls this with the supplied scope as receiver.
 */
package app.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

suspend fun CoroutineScope.clearMemory(viewModel: AssistantViewModel) {
    // runCatching absorbs any exception from the agent, so the list below is emptied even when
    // this call fails.
    viewModel.runCatching { agent.clearMemory() }
    viewModel.stateFlow.update { it.copy(memoryItems = emptyList()) }
}

/** The coroutine the settings screen launches with this body. */
class ClearMemory(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.clearMemory(viewModel)
    }
}
