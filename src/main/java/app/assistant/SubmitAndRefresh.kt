/*
 * Saves the given entries to the view model's entry cache, then refreshes entries. The refresh
 * runs only if saving does not throw.
 */
package app.assistant

import kotlinx.coroutines.CoroutineScope
import java.util.ArrayList

/**
 * Saves entries, then refreshes them.
 */
class SubmitAndRefresh(
    private val viewModel: AssistantViewModel,
    private val entries: ArrayList<CachedEntry>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.entryCache.saveEntries(entries)
        viewModel.refreshEntries()
    }
}
