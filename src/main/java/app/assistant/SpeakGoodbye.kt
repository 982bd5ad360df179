package app.assistant

suspend fun speakGoodbye(viewModel: AssistantViewModel) {
    // The voice is read from the state at the moment of the call.
    viewModel.mediaCache.speakChunked("До встречи!", viewModel.stateFlow.value.selectedVoice, null)
}
