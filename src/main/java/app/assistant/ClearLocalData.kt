/*
 * Resets the settings store through a single preferences edit built by clearSettings; the class
 * wraps this call as a suspend body for a launched coroutine, and no state refresh follows the
 * edit.
 */
package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.clearSettings
import app.auth.settingsStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearLocalData(viewModel: AssistantViewModel) {
    viewModel.repository.context.settingsStore.edit(clearSettings())
}

/** The coroutine the settings screen launches with this body. */
class ClearLocalData(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearLocalData(viewModel)
    }
}
