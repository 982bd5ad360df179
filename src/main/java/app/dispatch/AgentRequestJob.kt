package app.dispatch

import app.assistant.ReminderRequest

/** One request on the server for the assistant: [request]'s method (2 deletes) on its path. */
class AgentRequestJob(private val agent: ChatController, private val request: ReminderRequest) {
    suspend operator fun invoke() = agent.request(if (request.method == 2) "DELETE" else "GET", request.path)
}
