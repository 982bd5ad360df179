/*
 * Accepts the pending legal prompt by sending its privacy and terms versions through the view
 * model's agent, then clears the prompt and posts a chat reply. invoke only calls run, so both
 * entry points behave the same.
 */
package app.assistant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class AcceptLegalTask(
    private val owner: AssistantViewModel,
    private val request: LegalPrompt,
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: AssistantViewModel, request: LegalPrompt, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) : this(owner, request)

    override suspend fun invoke(scope: CoroutineScope) {
        run()
    }

    suspend fun run() {
        val s = owner.stateFlow
        // The prompt is cleared on success and on failure alike; only the chat message differs.
        try {
            // Privacy version goes first. If this throws, the clear-and-thank steps are skipped
            // and the catch branch runs. A null message prints as "null".
            owner.agent.acceptLegal(request.privacyVersion, request.termsVersion)
            s.value = s.value.copy(legal = null)
            owner.addAssistantMessage("Спасибо! Условия приняты — продолжаем.")
        } catch (e: Exception) {
            s.value = s.value.copy(legal = null)
            owner.addAssistantMessage("Не удалось подтвердить: ${e.message}")
        }
    }
}
