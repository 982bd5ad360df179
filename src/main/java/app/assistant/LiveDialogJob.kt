package app.assistant

import kotlinx.coroutines.CoroutineScope

internal class LiveDialogJob(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
    private val source: String,
    private val target: String,
) {

    suspend fun run() {
        // The record comes first, and refreshState runs only after it returns.
        host.fallbackHandler.record("живой диалог", source, target)
        host.refreshState()
    }
}
