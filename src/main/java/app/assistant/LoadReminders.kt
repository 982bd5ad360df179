package app.assistant

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Loads the reminders list off the main thread and puts it into the state; an empty list on failure.
 */
internal suspend fun loadReminders(
    vm: AssistantViewModel,
    // What else follows the fetched list (refreshCalendar: the alarms); skipped when the fetch fails.
    onLoaded: suspend (List<AgentReminder>) -> Unit = {},
) {
    // Any failure gives an empty list, which replaces the previous reminders rather than keeping
    // them.
    val items = runCatching {
        withContext(Dispatchers.IO) { readReminders(vm) }
    }.onSuccess { onLoaded(it) }.getOrDefault(emptyList())
    vm.stateFlow.update { it.copy(upcomingReminders = items) }
}
