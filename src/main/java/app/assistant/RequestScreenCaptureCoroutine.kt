/*
 * Turns a pending screen-vision request in UI state into the system prompt for screen-capture
 * permission, started through the given activity-result launcher.
 */
package app.assistant

import android.content.Context
import android.content.Intent
import android.media.projection.MediaProjectionManager
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import androidx.compose.runtime.MutableState

class RequestScreenCaptureCoroutine(private val scope: CoroutineScope, private val owner: AssistantViewModel, private val context: Context, private val stateFlow: MutableState<UiState>, private val requester: ActivityResultLauncher<Intent>) {
  suspend operator fun invoke() {
    // Returns at once unless the request flag is set in the passed state.
    if (!stateFlow.value.screenVisionRequest) return
    // The flag is cleared before the launch, so the request is used up even if the launch fails.
    owner.stateFlow.update { it.copy(screenVisionRequest = false) }
    val mediaProjectionManager = context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    // Any launch error is swallowed by runCatching.
    runCatching { requester.launch(mediaProjectionManager.createScreenCaptureIntent()) }
  }
}
