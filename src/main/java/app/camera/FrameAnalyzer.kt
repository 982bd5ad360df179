package app.camera

import android.graphics.Bitmap
import android.util.Base64
import androidx.compose.runtime.MutableState
import app.assistant.AssistantViewModel
import java.io.ByteArrayOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The camera's image analysis (CameraBindCoroutine): at most one frame a second becomes a JPEG in
 * Base64 and goes to the view model's onCameraFrame, which keeps it for the face tool and sends it
 * on the live socket. [lastFrameAt] is when the last frame was handed on.
 */
class FrameAnalyzer(
    private val scope: CoroutineScope,
    private val lastFrameAt: MutableState<Long>,
    private val viewModel: AssistantViewModel,
) : y.B_2.Analyzer {

    override fun analyze(image: y.ImageProxy) {
        image.use {
            val now = System.currentTimeMillis()
            if (now - lastFrameAt.value < FRAME_INTERVAL_MS) return
            lastFrameAt.value = now
            val jpeg = jpegBase64(it.toBitmap())
            // onCameraFrame reads and writes the view model's state: on the screen's own thread.
            scope.launch { viewModel.onCameraFrame(jpeg) }
        }
    }

    private companion object {
        const val FRAME_INTERVAL_MS = 1000L
    }
}

/** A frame for the model: no side longer than 640 px, JPEG at quality 70, Base64 on one line. */
fun jpegBase64(frame: Bitmap): String {
    val scale = minOf(1f, 640f / maxOf(frame.width, frame.height))
    val sized = if (scale < 1f) Bitmap.createScaledBitmap(frame, (frame.width * scale).toInt(), (frame.height * scale).toInt(), true) else frame
    val out = ByteArrayOutputStream()
    sized.compress(Bitmap.CompressFormat.JPEG, 70, out)
    return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
}
