package app.assistant

internal suspend fun greetingCoroutine(viewModel: AssistantViewModel) {
    // Clears the previous error first so a successful greeting leaves none behind.
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(error = null)
    try {
        val tts = viewModel.mediaCache
        val greet = "Привет! Я IPI — ваш голосовой ассистент. Вот так я звучу."
        tts.stop()
        tts.speakChunked(greet, viewModel.stateFlow.value.selectedVoice, null)
    } catch (e: Exception) {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(error = e.message)
    }
}
