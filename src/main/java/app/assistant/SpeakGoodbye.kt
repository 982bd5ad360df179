/*
 * Speaks a fixed farewell phrase in chunks using the currently selected voice.
 */
package app.assistant

suspend fun speakGoodbye(viewModel: AssistantViewModel) {
    viewModel.tts.speakChunked("До встречи!", viewModel.stateFlow.value.selectedVoice, null)
}
