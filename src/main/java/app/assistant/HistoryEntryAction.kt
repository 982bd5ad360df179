/*
 * Carries out one action on a history entry, chosen by kind.
 */
package app.assistant

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import app.auth.DownloadHelper
import app.auth.EntryItem

class HistoryEntryAction(
    private val owner: AssistantViewModel,
    private val entry: EntryItem,
    private val kind: Int,
) {
    fun run() {
        // Kind 0 or 1 previews the URL and does nothing if it is blank. Kind 2 downloads it using
        // its title and MIME type. Any other kind copies the URL to the clipboard as plain text
        // labelled with the title. Only the preview kinds check for a blank URL.
        when (kind) {
            0 -> if (entry.url.isNotBlank()) owner.setPreviewUrl(entry.url)
            1 -> if (entry.url.isNotBlank()) owner.setPreviewUrl(entry.url)
            2 -> DownloadHelper.downloadFile(owner.getApplication<Application>(), entry.url, entry.title, entry.mimeType)
            else -> (owner.getApplication<Application>()
                .getSystemService("clipboard")
                    as ClipboardManager)
                .setPrimaryClip(ClipData.newPlainText(entry.title, entry.url))
        }
    }
}
