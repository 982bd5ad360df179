package app.assistant

class AskYesNoCoroutine(private val owner: AssistantViewModel) {
  suspend operator fun invoke() {
    // The Russian prompt asks the user to say yes or no.
    owner.nudgeListening("Скажите да или нет.")
  }
}
