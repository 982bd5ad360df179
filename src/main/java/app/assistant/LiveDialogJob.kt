/*
 * Records a live-dialog entry with the source and target in the host's action log, then asks the
 * host to refresh its state. Invoking it with a scope simply calls run().
 */
package app.assistant

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation

internal class LiveDialogJob(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
    private val source: String,
    private val target: String,
) : suspend (CoroutineScope) -> Unit {
    constructor(host: AssistantViewModel, source: String, target: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host.viewModelScope, host as AgentViewModel, source, target)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        host.actionLog.record("живой диалог", source, target)
        // Called only after record returns, so the refresh starts once the log call is done.
        host.refreshState()
    }
}
