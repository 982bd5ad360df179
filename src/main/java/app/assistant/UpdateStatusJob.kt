/*
 * Runs a one-time listening check while live mode is on and not connecting. The outcome is stored
 * in the shared current state, so later runs keep the first result instead of checking again.
 */
package app.assistant

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class UpdateStatusJob(
    private val config: AppState,
    private val host: AgentViewModel,
    private val current: MutableState<Int>,
) : suspend (CoroutineScope) -> Unit {
    constructor(config: AppState, host: AssistantViewModel, current: MutableState<Int>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(config, host as AgentViewModel, current)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        if (config.liveOn && !config.liveConnecting) {
            // 0 = not checked yet, 1 = check passed, 2 = check failed
            if (current.value == 0) {
                // Example: isNotListening returning true stores 1, and false stores 2; both make
                // later runs skip the check.
                current.value = if (host.isNotListening()) 1 else 2
            }
        }
    }
}
