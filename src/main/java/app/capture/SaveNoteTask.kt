/*
 * Describes the photo that was just captured and shares the result. On the IO dispatcher it reads
 * the photo URI, Base64-encodes the bytes and asks ChatController for a description, passing the
 * optional "question" extra. The text goes to CommandBus.photoDescription and is spoken in chunks,
 * then the activity finishes. Any failure becomes an error message that is published and spoken
 * the same way.
 */
package app.capture

import android.net.Uri
import android.util.Base64
import app.assistant.CommandBus
import app.auth.SessionPrefs
import app.dispatch.ChatController
import app.tts.TtsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import st.ipi.app.camera.CameraCaptureActivity

/** Описывает снятое фото, кладёт описание в заметку, озвучивает его и закрывает экран. */
class SaveNoteTask(
    private val activity: CameraCaptureActivity,
    private val uri: Uri,
) {
    suspend fun run() {
        val summary = withContext(Dispatchers.IO) {
            runCatching {
                val bytes = (activity.contentResolver.openInputStream(uri)
                    ?: error("Не удалось прочитать фото")).use { it.readBytes() }
                // NO_WRAP keeps the Base64 text on one line.
                val jpegBase64 = Base64.encodeToString(bytes, Base64.NO_WRAP)
                val question = activity.intent.getStringExtra("question")
                    ?.takeIf { it.isNotBlank() }
                ChatController(SessionPrefs(activity.applicationContext)).describeImage(jpegBase64, question)
            }.getOrElse { throwable -> "Не удалось описать фото: ${throwable.message}" }
        }
        CommandBus.photoDescription.value = summary
        TtsManager.getInstance(activity.applicationContext).speakChunked(
            summary,
            CommandBus.pendingCommand,
            null,
        )
        activity.finish()
    }
}
