package app.assistant

import app.tts.TtsManager
import kotlinx.coroutines.launch
import kotlin.coroutines.cancellation.CancellationException

/**
 * Fetches the server options, passes the clone on to the speech engine and reports failures in the state.
 */
suspend fun loadServerOptions(
    vm: AssistantViewModel,
) {
    // Loading clears any earlier error. Any exception but a cancellation resets isLoading and
    // stores its message, which may be null, as the error.
    try {
        vm.stateFlow.value = vm.stateFlow.value.copy(isLoading = true, voiceError = null)
        val options = vm.agent.fetchServerOptions()
        vm.stateFlow.value = vm.stateFlow.value.copy(
            cloneList = options.clones,
            serverOptions = options,
            selectedVoice = options.selectedVoice,
            isLoading = false,
        )
        // Share the clone with TTS and the speech engine
        TtsManager.clones = options.clones
        val engine = vm.speechEngine
        val clone = options.clones
        // Voices load in the engine's own scope, so this function returns without waiting for
        // them.
        engine.scope.launch { engine.loadVoices(clone) }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        vm.stateFlow.value = vm.stateFlow.value.copy(
            isLoading = false,
            voiceError = e.message,
        )
    }
}
