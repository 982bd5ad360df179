package callbacks

import androidx.activity.result.ActivityResultCallback
import functions.VoiceTrigger
import st.ipi.app.service.AssistantOverlayActivity

/**
 * Kind 8: the tile overlay's microphone permission result. Granted, listening starts as it does
 * when the permission was already there; refused, the overlay closes.
 */
class MicPermissionCallback(@Suppress("UNUSED_PARAMETER") kind: Int, private val owner: Any) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        val activity = owner as AssistantOverlayActivity
        if (result == true) {
            activity.runtime.onRecorded = VoiceTrigger(3, activity)
            activity.runtime.resumeListening()
        } else {
            activity.finish()
        }
    }
}
