package app.assistant

/**
 * Fetches the reminders list.
 */
internal suspend fun readContinuation(
    vm: AssistantViewModel,
): List<AgentReminder> {
    // Failures propagate to the caller. loadListContinuation turns them into an empty list.
    return vm.agent.fetchReminders()
}
