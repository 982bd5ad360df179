package app.assistant

class ReportNotHeardCoroutine(private val owner: AssistantViewModel) {
  suspend operator fun invoke() {
    // The Russian prompt says it did not hear and asks the user to repeat.
    owner.nudgeListening("Не расслышал. Повторите, пожалуйста.")
  }
}
