package app.auth

import kotlinx.serialization.Serializable

/** Одна запись истории генераций (файл, картинка, ссылка), хранится в [EntryCache]. */
@Serializable
data class EntryItem(
    val key: String = "",
    val kind: String = "",
    val source: String = "",
    val id: String = "",
    @JvmField val title: String = "",
    val url: String = "",
    val mimeType: String = "",
    @JvmField val imageUrl: String = "",
    @JvmField val date: Long = 0L,
)

/** Всё, что лежит под ключом `entries` хранилища истории. */
@Serializable
data class StoredEntries(val entries: List<EntryItem> = emptyList())
