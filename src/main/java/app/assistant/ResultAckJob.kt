/*
 * Waits 2.5 seconds, then acknowledges the day's result over the voice session and clears the
 * pending marker, only if that same day is still pending.
 */
package app.assistant

import kotlinx.coroutines.flow.update

internal class ResultAckJob(
    private val host: AgentViewModel,
    private val day: String,
) {

    suspend fun run() {
        kotlinx.coroutines.delay(2500)
        val state = host.stateFlow.value
        if (state.pendingResultAck == day) {
            host.voiceSession?.sendResultAck(day)
            host.stateFlow.update { it.copy(pendingResultAck = "") }
        }
    }
}
