package app.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Periodic state refresh: waits 15000 ms, refreshes, and loops forever.
 */
class PeriodicPoller(
    private val viewModel: AssistantViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This loop only ends through cancellation at delay. The first refresh happens 15000 ms
        // after start.
        while (true) {
            delay(15000)
            viewModel.refreshState()
        }
    }
}
