/*
 * Empties the stored action log through one preferences edit, then refreshes the view model's
 * state; the class exposes the same call as a suspend body taking a coroutine scope.
 */
package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.actionLogStore
import app.auth.clearActionLog
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearActionLog(viewModel: AssistantViewModel) {
    viewModel.actionLog.application.actionLogStore.edit(clearActionLog(viewModel.actionLog))
    // Runs only after the edit has returned, so the refresh reads the store after the clear was
    // written.
    viewModel.refreshState()
}

/** The coroutine the history screen launches with this body. */
class ClearActionLog(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearActionLog(viewModel)
    }
}
