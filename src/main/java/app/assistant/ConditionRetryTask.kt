package app.assistant

import app.legal.LegalPrompt

class ConditionRetryTask(
    private val owner: AssistantViewModel,
    private val request: LegalPrompt,
) {
    suspend fun run() {
        val s = owner.stateFlow
        // The prompt is cleared on success and on failure alike; only the chat message differs.
        try {
            owner.agent.acceptLegal(request.privacyVersion, request.termsVersion)
            s.value = s.value.copy(legal = null)
            owner.addAssistantMessage("Спасибо! Условия приняты — продолжаем.")
        } catch (e: Exception) {
            s.value = s.value.copy(legal = null)
            owner.addAssistantMessage("Не удалось подтвердить: ${e.message}")
        }
    }
}
