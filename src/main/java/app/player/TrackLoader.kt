package app.player

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The player search («Найти», SubmitQueryAction): searches [query] off the main thread
 * (LoadTrackCoroutine), then shows the results, marks the search done and ends the loading state.
 */
class TrackLoader(
    private val query: String,
    private val results: MutableState<Any?>,
    private val loading: MutableState<Any?>,
    private val searched: MutableState<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val search = LoadTrackCoroutine(query, null) as suspend CoroutineScope.() -> Any?
        results.value = withContext(Dispatchers.IO, search)
        searched.value = true
        loading.value = false
    }
}
