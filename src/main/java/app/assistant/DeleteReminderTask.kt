/*
 * Deletes a reminder through the agent, resyncs notifications, then refreshes the owner's screen.
 */
package app.assistant

import android.app.Application
import app.dispatch.AgentRequestJob
import app.broadcast.NotificationHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteReminderTask(
    private val owner: AssistantViewModel,
    private val reminderId: String,
) {
    /**
     * Each of the first two steps is wrapped in runCatching, so a failed delete or sync is ignored
     * and refreshAfterDelete still runs.
     */
    suspend fun run() {
        // Ошибки удаления и пересинхронизации не прерывают обновление экрана.
        runCatching {
            val agent = owner.agent
            val path = "/v1/reminders/" + reminderId
            val request = ReminderRequest(path, 2)
            // The request runs on the IO dispatcher so the network call stays off the caller's
            // thread.
            withContext(Dispatchers.IO) { AgentRequestJob(agent, request).invoke() }
        }
        runCatching {
            NotificationHelper.sync(owner.getApplication<Application>())
        }
        owner.refreshAfterDelete()
    }
}
