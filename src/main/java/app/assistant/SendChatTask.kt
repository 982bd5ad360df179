/*
 * Sends the given list to the agent as chat messages and returns the result.
 */
package app.assistant

class SendChatTask(
    private val owner: AssistantViewModel,
    private val list: ArrayList<*>,
) {
    /**
     * The cast is unchecked, so a wrong element type fails only where sendChat reads it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun run() = owner.agent.sendChat(list as List<app.auth.ApiMessage>)
}
