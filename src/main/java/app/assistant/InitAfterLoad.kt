package app.assistant

import androidx.datastore.preferences.core.edit
import app.auth.actionLogStore
import app.auth.clearActionLogCont
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun initAfterLoad(viewModel: AssistantViewModel) {
    viewModel.actionLog.application.actionLogStore.edit(clearActionLogCont(viewModel.actionLog))
    // This runs only after the store edit has finished.
    viewModel.refreshState()
}

/** The coroutine the history screen launches with this body. */
class InitAfterLoad(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        initAfterLoad(viewModel)
    }
}
