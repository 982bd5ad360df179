package functions

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import st.ipi.app.service.AssistantOverlayActivity
import st.ipi.app.service.WakeWordService

/**
 * Kind 3: the tile overlay's end of an utterance, processed in the activity's scope. Kind 4: the
 * wake-word service heard its phrase.
 */
class VoiceTrigger(private val kind: Int, private val owner: Any) : T2.a_2 {
    override fun b(): Any {
        when (kind) {
            3 -> {
                val activity = owner as AssistantOverlayActivity
                val runtime = activity.runtime
                runtime.thinkJob = activity.lifecycleScope.launch { runtime.processRecording() }
            }
            else -> (owner as WakeWordService).onWakeDetected()
        }
        return Unit
    }
}
