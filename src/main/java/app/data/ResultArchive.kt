package app.data

import app.auth.EntryCache
import app.auth.EntryItem

/** The archive of the agent's results is the generation history ([EntryCache]). */
typealias ResultArchive = EntryCache

/**
 * One saved result as a generation-history entry, keyed by its URL (so saving a result again
 * replaces the stored one); an image is its own preview.
 */
fun SavedResult(kind: String, title: String, url: String, mime: String?, timeMs: Long) = EntryItem(
    key = url, kind = kind, source = "agent", id = url, title = title, url = url,
    mimeType = mime.orEmpty(), imageUrl = if (kind == "image") url else "", date = timeMs,
)

/** A file the user uploaded for the agent (the view model keeps the last one). */
class UploadInfo
