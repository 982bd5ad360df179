/*
 * Collapses the status after 600 ms, marking it cleared unless the assistant is speaking, then
 * resets statusCleared to false after another 7 seconds.
 */
package app.assistant

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation

internal class StatusPollJob(
    private val scope: CoroutineScope,
    private val host: AgentViewModel,
) : suspend (CoroutineScope) -> Unit {
    constructor(host: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(host.viewModelScope, host as AgentViewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        kotlinx.coroutines.delay(600)
        // Example: with liveSpeaking true, statusCleared becomes false, so the status stays
        // visible while speech continues.
        host.stateFlow.update { it.copy(statusExpanded = false, statusCleared = !it.liveSpeaking) }
        kotlinx.coroutines.delay(7000)
        host.stateFlow.update { it.copy(statusCleared = false) }
    }
}
