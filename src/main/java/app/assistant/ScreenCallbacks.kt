package app.assistant

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.lifecycle.viewModelScope
import app.auth.EntryItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import st.ipi.app.service.WakeWordService

// The screens' callbacks and list items under the names the lowered screens construct them by.
// Where the body stands under another name, these hand on to it.

/** FlagAction, variant for variant (a dialog's or a panel's flag). */
class ToggleCallback(state: MutableState<Any?>, variant: Int) : T2.a_2 by FlagAction(state, variant)

/** HistoryEntryAction as a click: kinds 0 and 1 preview, 2 downloads, 3 copies a history entry. */
class HistoryEntryClick(viewModel: AssistantViewModel, entry: EntryItem, kind: Int) : T2.a_2 {
    private val action = HistoryEntryAction(viewModel, entry, kind)

    override fun b(): Any {
        action.run()
        return Unit
    }
}

/** ComposeContent: mode 0 draws a chat message's text. */
class ChatBubbleContent(mode: Int, message: ChatMessage) : Function2<Any?, Any?, Any?> by ComposeContent(mode, message)

/** TextSubmitAction as a click: the reply's text goes to the callback. */
class ChatBubbleAction(callback: Function1<Any?, Any?>, message: ChatMessage, mode: Int) : T2.a_2 {
    private val action = TextSubmitAction(callback, message, mode)

    override fun b(): Any? = action.invoke()
}

/** LambdaMapper's key selectors: kind 1 keys a history entry, kind 0 an action-log entry. */
class HistoryKeySelector(kind: Int) : Function1<Any?, Any?> by LambdaMapper(kind)

/** See [HistoryKeySelector]. */
class ActionLogKeySelector(kind: Int) : Function1<Any?, Any?> by LambdaMapper(kind)

/** The player's deferred tasks (PlayerActionRunner), run on their own thread. */
class PlayerTaskRunnable(variant: Int) : Runnable by PlayerActionRunner(variant)

/**
 * A settings switch (VoiceSection): 7 voice replies, 8 waking on «IPI» after a pause, 9 hearing
 * «IPI» with the app closed. The choice is saved in SessionPrefs and shown at once.
 */
class SwitchCallback(private val viewModel: AssistantViewModel, private val variant: Int) : T2.c_2 {
    override fun j(p1: Any?): Any {
        val on = p1 as Boolean
        viewModel.stateFlow.update {
            when (variant) {
                7 -> it.copy(voiceOutputEnabled = on)
                8 -> it.copy(wakeWordEnabled = on)
                else -> it.copy(bgWakeEnabled = on)
            }
        }
        viewModel.viewModelScope.launch {
            when (variant) {
                7 -> saveVoiceOutput(viewModel, on)
                8 -> saveWakeWord(viewModel, on)
                else -> {
                    viewModel.saveSettings(on)
                    // Hearing «IPI» with the app closed is the wake-word service: it runs while the switch is on.
                    val app = viewModel.getApplication<Application>()
                    if (on) WakeWordService.start(app) else WakeWordService.stop(app)
                }
            }
        }
        return Unit
    }
}

/** A reply's text to the clipboard (the chat's copy button). */
internal fun copyText(viewModel: AssistantViewModel, text: String) {
    (viewModel.getApplication<Application>().getSystemService("clipboard") as ClipboardManager)
        .setPrimaryClip(ClipData.newPlainText("IPI", text))
}

/**
 * Draws a lowered (Java) composable block here, handing it the composer wrapped as it expects; a
 * block with a receiver (a button's row, a section's column) gets [receiver].
 */
@Composable
internal fun lowered(block: Any, receiver: Any? = a0.u_2.a) {
    val composer = r0.o_2.of(currentComposer)
    @Suppress("UNCHECKED_CAST")
    when (block) {
        is Function3<*, *, *, *> -> (block as Function3<Any?, Any?, Any?, Any?>).invoke(receiver, composer, 0)
        else -> (block as Function2<Any?, Any?, Any?>).invoke(composer, 0)
    }
}
