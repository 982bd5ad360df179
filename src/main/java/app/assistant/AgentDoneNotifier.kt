package app.assistant

internal class AgentDoneNotifier(
    private val viewModel: AssistantViewModel,
) {
    /**
     * Runs the agent completion notification by indexing the completion message.
     */
    suspend fun run() {
        // This text is only indexed; the class has no messenger.
        val message = "Агент закончил задачу. Загляните в AI-агент — всё готово."
        viewModel.indexText(message)
    }
}
