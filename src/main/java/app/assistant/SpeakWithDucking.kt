/*
 * Speaks text in chunks while a DuckController hold is taken, releasing the hold afterwards.
 */
package app.assistant

import app.player.DuckController

suspend fun speakWithDucking(viewModel: AssistantViewModel, text: String) {
    DuckController.hold(context = viewModel.getApplication())
    try {
        viewModel.tts.speakChunked(text, viewModel.stateFlow.value.selectedVoice, null)
    } finally {
        DuckController.release()
    }
}
