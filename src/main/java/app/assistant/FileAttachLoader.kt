/*
 * Reads a picked content URI into memory, turns it into a base64 data URL and uploads it through
 * the agent, as an image or as a plain file depending on its MIME type. On success it appends a
 * "file" result item to the view model state and reports the link as a tool result for the
 * request's callId. Any exception along the way becomes a failure tool result instead. The
 * messenger may be null, and then nothing is reported either way.
 */
package app.assistant

import android.app.Application
import android.net.Uri
import android.util.Base64
import kotlinx.coroutines.flow.update
import okio.buffer
import okio.source

internal class FileAttachLoader(
    private val viewModel: AssistantViewModel,
    private val uri: Uri,
    private val request: FilePickRequest,
    private val messenger: ChatMessenger?
) {
    /**
     * Loads and uploads a file/image to the agent.
     */
    suspend fun run() {
        try {
            val contentResolver = viewModel.getApplication<Application>().contentResolver

            val resolvedMime = contentResolver.getType(uri)
            // When the resolver knows no type, image requests fall back to image/jpeg and all
            // others to octet-stream; this choice later picks the upload path.
            val mimeType = resolvedMime ?: if (request.kind == "image") "image/jpeg" else "application/octet-stream"

            val inputStream = contentResolver.openInputStream(uri)
                ?: throw IllegalStateException("файл не читается")

            // Read no further than just past the limit, so a long video is never held whole.
            val bytes = inputStream.use { it.source().buffer().run { request(15L * 1024 * 1024 + 1); buffer.readByteArray() } }

            // Limit is 15 × 1024 × 1024 = 15,728,640 bytes, checked on what was read.
            if (bytes.size > 15 * 1024 * 1024) {
                throw IllegalStateException("файл больше 15 МБ")
            }

            // NO_WRAP keeps the base64 text free of line breaks, so the data URL stays one
            // unbroken string.
            val base64Str = Base64.encodeToString(bytes, Base64.NO_WRAP)
            val dataUrl = "data:$mimeType;base64,$base64Str"

            val url = if (mimeType.startsWith("image/")) {
                viewModel.agent.uploadImage(dataUrl)
            } else {
                viewModel.agent.uploadFile(dataUrl)
            }

            // A blank link is treated as a failure and reaches the catch block like any other
            // error.
            if (url.isBlank()) {
                throw IllegalStateException("сервер не вернул ссылку")
            }

            val fileResultItem = ResultItem(
                kind = "file",
                title = "Ваш файл",
                url = url,
                textPreview = mimeType
            )

            viewModel.state.update { state ->
                state.copy(agentResults = state.agentResults + fileResultItem)
            }

            messenger?.sendToolResult(
                callId = request.callId,
                result = "Пользователь прикрепил файл ($mimeType), он загружен: $url — используй эту ссылку для задачи."
            )
        } catch (e: Exception) {
            // An exception without a message is reported with a generic word instead.
            messenger?.sendToolResult(
                callId = request.callId,
                result = "Не удалось загрузить файл: ${e.message ?: "ошибка"}."
            )
        }
    }
}
