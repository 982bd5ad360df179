package support

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import st.ipi.app.service.AssistantOverlayActivity

/** The tile overlay fetches the user's selected voice; without it the default voice speaks. */
class VoiceLoader(
    private val activity: AssistantOverlayActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            activity.runtime.loadVoice()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // The default voice stays.
        }
    }
}
