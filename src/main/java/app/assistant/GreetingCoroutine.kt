/*
 * Speaks a fixed greeting in the selected voice, clearing any earlier voice error first and
 * storing an exception's message as the new error. The class wraps that body as a suspend function
 * of a scope so a handler can launch it; its continuation argument is ignored.
 */
package app.assistant

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
internal suspend fun greetingCoroutine(viewModel: AssistantViewModel) {
    viewModel.stateFlow.value = viewModel.stateFlow.value.copy(voiceError = null)
    try {
        val tts = viewModel.tts
        val greet = "Привет! Я IPI — ваш голосовой ассистент. Вот так я звучу."
        // Halts whatever the engine is saying so the greeting starts at once.
        tts.stop()
        tts.speakChunked(greet, viewModel.stateFlow.value.selectedVoice, null)
    } catch (e: Exception) {
        viewModel.stateFlow.value = viewModel.stateFlow.value.copy(voiceError = e.message)
    }
}

/** The coroutine the click handler launches with this body. */
class GreetingCoroutine(private val viewModel: AssistantViewModel, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        greetingCoroutine(viewModel)
    }
}
