package app.auth

import androidx.datastore.preferences.core.edit
import app.store.ActionLogRepository
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalDataTest {
    private val app = RuntimeEnvironment.getApplication()

    // The stores outlive a test in the same JVM (DataStore keeps one instance per file).
    @Before
    fun emptyStores() = runBlocking<Unit> {
        app.actionLogStore.edit { it.clear() }
        app.genHistoryStore.edit { it.clear() }
    }

    /** J35: a logged action shows up in the history read back; clearing empties it. */
    @Test
    fun loggedActionsAreReadBackNewestFirstAndCleared() = runBlocking {
        val log = ActionLogRepository(app)
        log.log("разбуди в семь", "set_alarm", "Будильник на 07:00")
        log.log("позвони маме", "call_phone", "Звоню")
        val entries = log.readEntries(app.actionLogStore.data.first())
        assertEquals(listOf("call_phone", "set_alarm"), entries.map { it.action })
        assertEquals("Будильник на 07:00", entries[1].result)

        app.actionLogStore.edit(clearActionLog(log))
        assertEquals(emptyList<ActionLogEntry>(), log.readEntries(app.actionLogStore.data.first()))
    }

    /** J35: generated items are kept new-first without duplicates; clearing empties the history. */
    @Test
    fun generatedItemsAreDeduplicatedAndCleared() = runBlocking {
        val cache = EntryCache(app)
        cache.saveEntries(arrayListOf(EntryItem(kind = "image", source = "agent", id = "1", title = "Кот")))
        cache.saveEntries(arrayListOf(
            EntryItem(kind = "image", source = "agent", id = "1", title = "Кот, вторая версия"),
            EntryItem(key = "doc-7", kind = "file", title = "Отчёт"),
        ))
        assertEquals(listOf("Кот, вторая версия", "Отчёт"), cache.loadEntries().map { it.title })

        app.genHistoryStore.edit(clearEntries())
        assertEquals(emptyList<EntryItem>(), cache.loadEntries())
    }
}
