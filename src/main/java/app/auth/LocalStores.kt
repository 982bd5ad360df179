package app.auth

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.FlowCollector
import app.store.ActionLogRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** Сессия (токен, refresh, имя) и локальные настройки [SessionPrefs]: одно хранилище. */
internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore("ipi_session")

val Context.settingsStore: DataStore<Preferences>
    get() = dataStore

/** Журнал действий (`ipi_action_log`), делегат держит [ActionLogStoreKt]. */
val Context.actionLogStore: DataStore<Preferences>
    get() = ActionLogStoreKt.actionLogStore.getValue(this, ActionLogStoreKt.delegates[0])

/** История генераций (`ipi_gen_history`), делегат держит [GenHistoryStoreKt]. */
val Context.genHistoryDataStore: DataStore<Preferences>
    get() = GenHistoryStoreKt.genHistoryStore.getValue(this, GenHistoryStoreKt.delegates[0])

val Context.genHistoryStore: DataStore<Preferences>
    get() = genHistoryDataStore

/** What [DelegatingCollector] of [kind] reads from one snapshot of [store]'s preferences. */
@Suppress("UNCHECKED_CAST")
internal suspend fun <T> readWith(kind: Int, store: Any, prefs: Preferences): List<T> {
    var read: List<T> = emptyList()
    DelegatingCollector(kind, FlowCollector<Any?> { read = it as List<T> }, store).emit(prefs)
    return read
}

/** A Java edit job (a suspend lambda over the preferences) as the block of `DataStore.edit`. */
@Suppress("UNCHECKED_CAST")
fun editBlock(job: M2.i): suspend (MutablePreferences) -> Unit = job as suspend (MutablePreferences) -> Unit

fun setVoiceOutput(settings: SessionPrefs, on: Boolean) = editBlock(SetVoiceOutputJob(settings, on, null))

fun setWakeWord(settings: SessionPrefs, on: Boolean) = editBlock(SetWakeWordJob(settings, on, null))

/** Empties the whole preferences file it edits. */
fun clearSettings() = editBlock(ClearPreferencesJob(2, null))

fun clearEntries() = editBlock(ClearPreferencesJob(2, null))

fun clearActionLog(repository: ActionLogRepository) = editBlock(ClearActionLogJob(repository, null))

object DispatcherProvider {
    fun store(context: Context): DataStore<Preferences> = context.settingsStore

    fun dispatcherFor(context: Context): CoroutineContext = Dispatchers.IO
}
