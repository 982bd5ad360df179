package support

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import st.ipi.app.service.AssistantOverlayActivity

/** The tile overlay shows the voice controller's status line as its label. */
class StatusCollector(
    private val activity: AssistantOverlayActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.runtime.status.collect { status ->
            if (status != null) activity.listeningLabel.value = status
        }
    }
}
