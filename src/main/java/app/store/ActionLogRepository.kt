package app.store

import android.app.Application
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.auth.ActionLogEntry
import app.auth.SaveActionLogJob
import app.auth.actionLogStore
import app.auth.clearActionLog
import app.auth.editBlock
import app.auth.readWith
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json

/** Журнал выполненных действий, хранится в DataStore `ipi_action_log` одной JSON-строкой. */
class ActionLogRepository(val application: Application) {
    @JvmField val key = stringPreferencesKey("entries")
    @JvmField val json = Json { ignoreUnknownKeys = true }
    private val maxEntries = 300

    /** Дописать запись в начало журнала; самые старые сверх лимита отбрасываются. */
    suspend fun log(command: String, action: String, result: String) {
        val entries = ArrayList(readEntries(application.actionLogStore.data.first()))
        entries.add(0, ActionLogEntry(System.currentTimeMillis(), command, action, result))
        if (entries.size > maxEntries) entries.subList(maxEntries, entries.size).clear()
        application.actionLogStore.edit(editBlock(SaveActionLogJob(this, entries, null)))
    }

    /** Записи из снимка хранилища; нет ключа или он не читается — пустой список. */
    suspend fun readEntries(prefs: Preferences): List<ActionLogEntry> = readWith(0, this, prefs)

    /** The view model's name for [log]. */
    suspend fun record(command: String, action: String, result: String) = log(command, action, result)

    /** Empty the log (sign-out). */
    suspend fun clear() {
        application.actionLogStore.edit(clearActionLog(this))
    }
}
