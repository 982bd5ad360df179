/*
 * Passes a fixed question with the message in parentheses to owner.indexText.
 */
package app.assistant

class PromptTask(
    private val owner: AssistantViewModel,
    private val message: String,
) {
    suspend fun run() {
        owner.indexText("Готово! Держи прямо на экране ($message). Открыть или пусть лежит?")
    }
}
