/*
 * Wipes the generation history store in one preferences edit, then reloads the recent items; the
 * class exposes the same call as a suspend body taking a scope.
 */
package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.clearEntries
import app.auth.genHistoryStore
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun clearGenHistory(viewModel: AssistantViewModel) {
    viewModel.entryCache.app.genHistoryStore.edit(clearEntries())
    // Reloading follows the completed edit, so it reads the store after the clear was written.
    viewModel.loadRecent()
}

/** The coroutine the history screen launches with this body. */
class ClearGenHistory(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        clearGenHistory(viewModel)
    }
}
