package app.assistant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The start of a session on screen (click handler kind 1): notification channels, then the session's state. */
class StartupCoroutine(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = InitializeAppCoroutine(viewModel, scope)()
}
