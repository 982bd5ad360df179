package app.assistant

import app.broadcast.NotificationHelper
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Sign-out reset: sets up notifications, prepares the entries cache,
 * clears the cache and the action log, then resets the UI state.
 * Failures of the first three steps are ignored.
 */
class SignOutTask(
    private val viewModel: AssistantViewModel
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { NotificationHelper.create(viewModel.application) }

        runCatching { viewModel.entryCache.loadEntries() }

        runCatching { viewModel.cache.clear() }

        // This call is not wrapped in runCatching, so a failure here stops startup before the
        // state reset.
        viewModel.actionLog.clear()

        // Start from a fresh state
        viewModel.stateFlow.value = AppState()
    }
}
