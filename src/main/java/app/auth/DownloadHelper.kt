/*
 * Saves a file from a URL into a public device folder using the system DownloadManager.
 * downloadFile decides whether the file is an image, from the MIME type or from the URL's
 * extension. It asks buildFileName for a safe file name, queues the request and shows a toast. It
 * returns the chosen name, or null if the URL is rejected or any step throws. Images go to
 * Pictures/IPI and everything else goes to Downloads.
 */
package app.auth

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast

/** Сохраняет файл по URL в публичную папку устройства через DownloadManager. */
object DownloadHelper {

    /**
     * Matches an image extension at the end of the URL or just before a query, so "a.JPG?x=1"
     * matches but "a.jpg.html" does not.
     */
    @JvmField val imageExtPattern = Regex("""\.(png|jpe?g|webp|gif)(\?|$)""", RegexOption.IGNORE_CASE)

    /** Безопасное имя + верное расширение (по имени файла / названию / MIME). */
    private fun buildFileName(url: String, name: String?, mime: String?, isImage: Boolean): String {
        val urlTail = Uri.parse(url).lastPathSegment.orEmpty()
        // Kept only if it is 2 to 5 letters or digits, so "report.pdf" gives "pdf" while
        // "v1.tar_gz" gives null.
        val urlExt = urlTail.substringAfterLast('.', "")
            .takeIf { it.length in 2..5 && it.all(Char::isLetterOrDigit) }
        val mimeExt = mime?.let {
            // image/jpeg is mapped to "jpg" directly rather than asking MimeTypeMap.
            if (it == "image/jpeg") "jpg"
            else android.webkit.MimeTypeMap.getSingleton().getExtensionFromMimeType(it)
        }
        // Priority order: URL extension, then MIME extension, then "jpg" for images, else "html".
        val ext = (urlExt ?: mimeExt ?: if (isImage) "jpg" else "html").lowercase()

        // Replaces characters not allowed in file names, collapses whitespace and keeps at most 60
        // characters.
        var base = (name ?: "")
            .replace(Regex("""[\\/:*?"<>|\n\r]"""), " ")
            .replace(Regex("""\s+"""), " ")
            .trim()
            .take(60)
        if (base.isBlank()) {
            // With no usable name, the URL segment without its extension is used, then a fixed
            // default.
            base = urlTail.substringBeforeLast('.').ifBlank { "ipi-файл" }
        }
        // Avoids a doubled extension: "Photo.JPG" with ext "jpg" is returned unchanged.
        return if (base.lowercase().endsWith(".$ext")) base else "$base.$ext"
    }

    /** Сохранить файл; возвращает итоговое имя или null. */
    @JvmStatic
    fun downloadFile(context: Context, url: String, name: String?, mime: String?): String? {
        // Only strings starting with "http" are accepted; anything else returns null with no
        // toast.
        if (url.isBlank() || !url.startsWith("http")) return null
        return try {
            val isImage = mime?.startsWith("image/") == true || imageExtPattern.containsMatchIn(url)
            val fileName = buildFileName(url, name, mime, isImage)
            val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            val request = DownloadManager.Request(Uri.parse(url))
                .setTitle(fileName)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .apply {
                    if (isImage) setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "IPI/$fileName")
                    else setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
                    mime?.let { setMimeType(it) }
                }
            manager.enqueue(request)
            Toast.makeText(
                context,
                if (isImage) "Сохраняю в галерею: $fileName" else "Скачиваю в «Загрузки»: $fileName",
                Toast.LENGTH_SHORT
            ).show()
            fileName
        } catch (_: Throwable) {
            null
        }
    }
}
