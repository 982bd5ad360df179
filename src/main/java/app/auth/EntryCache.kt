package app.auth

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/** Локальный реестр записей, хранится в DataStore. */
class EntryCache(val app: Application) {

    val json = Json { ignoreUnknownKeys = true }
    val entriesKey = stringPreferencesKey("entries")
    private val maxEntries = 300

    /** Дописать новые записи; дедупликация по `key` (или `kind:source:id`), лимит хранения. */
    suspend fun saveEntries(entries: ArrayList<EntryItem>) {
        if (entries.isEmpty()) return
        // Missing or unreadable stored JSON is treated as an empty list, so it gets overwritten
        // instead of failing the save.
        val old = app.genHistoryStore.data.first().let {
            runCatching {
                json.decodeFromString<StoredEntries>(it[entriesKey].orEmpty()).entries
            }.getOrDefault(emptyList())
        }
        val seen = HashSet<String>()
        val merged = ArrayList<EntryItem>(old.size + entries.size)
        // new-first: при совпадении ключа остаётся новая запись.
        for (e in entries + old) {
            // A blank key falls back to the composite key.
            val k = e.key.ifBlank { "${e.kind}:${e.source}:${e.id}" }
            if (seen.add(k)) merged.add(e)
        }
        // Keeps the first 300 entries, which means the new batch first and then the newest old
        // ones; the oldest are dropped.
        if (merged.size > maxEntries) merged.subList(maxEntries, merged.size).clear()
        app.genHistoryStore.edit { it[entriesKey] = json.encodeToString(StoredEntries(merged)) }
    }

    /** Записи из снимка хранилища; нет ключа или он не читается — пустой список. */
    suspend fun readEntries(prefs: Preferences): List<EntryItem> = readWith(1, this, prefs)

    suspend fun loadEntries(): List<EntryItem> = readEntries(app.genHistoryStore.data.first())

    /** Save a batch of results (the view model's name for [saveEntries]). */
    suspend fun addAll(items: List<EntryItem>) = saveEntries(ArrayList(items))

    /** Read the stored entries again (the view model's state follows the store itself). */
    suspend fun refresh(): List<EntryItem> = loadEntries()
}
