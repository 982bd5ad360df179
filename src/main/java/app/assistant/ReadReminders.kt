package app.assistant

/**
 * Fetches the reminders list.
 */
internal suspend fun readReminders(
    vm: AssistantViewModel,
): List<AgentReminder> {
    // Failures propagate to the caller. loadReminders turns them into an empty list.
    return vm.agent.fetchReminders()
}
