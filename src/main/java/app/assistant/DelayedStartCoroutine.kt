/*
 * Waits briefly, saves the auto-start-speech setting in the background, then marks the delayed
 * start as done.
 */
package app.assistant

import app.auth.AppSettings
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DelayedStartCoroutine(private val enabled: Boolean, private val owner: AssistantViewModel, private val settings: AppSettings, private val enabledState: MutableState<Boolean>, private val doneState: MutableState<Boolean>) {
  suspend operator fun invoke() {
        // Goes on only when enabledState is true and enabled is false. In every other case
        // doneState is left unchanged.
        if (!enabledState.value || enabled) return
        delay(900)
        val startSpeech = settings.autoStartSpeech
        // This launch does not wait, so doneState becomes true before saveSettings has finished.
        owner.viewModelScope.launch(Dispatchers.Default) { owner.saveSettings(startSpeech) }
        doneState.value = true
    }
}
