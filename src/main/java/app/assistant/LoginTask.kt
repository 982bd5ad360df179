/*
 * Logs in with the trimmed login, then asks for the microphone permission. Any exception from
 * either step is caught and stored as loginError, and loginBusy is cleared.
 */
package app.assistant

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Login coroutine: logs in, then runs the post-login step.
 * Any failure is shown as the login error.
 */
class LoginTask(
    private val viewModel: AssistantViewModel,
    private val login: String,
    private val password: String
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: AssistantViewModel, login: String, password: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(viewModel, login, password)

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Only the login is trimmed. The password is sent exactly as typed.
            viewModel.agent.login(login.trim(), password)
            viewModel.ensureMicPermission()
        } catch (e: Exception) {
            // An exception without a message falls back to a fixed Russian text.
            val loginError = e.message ?: "Не удалось войти"
            val cur = viewModel.stateFlow.value
            viewModel.stateFlow.value = cur.copy(loginError = loginError, loginBusy = false)
        }
    }
}
