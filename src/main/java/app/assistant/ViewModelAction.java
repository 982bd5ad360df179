/*
 * Click handlers for the assistant screen, each pairing one view model call with a write to a
 * single MutableState, with variant choosing the pair. The state holds a different type for each
 * variant: text for sending and token entry, a Boolean for dialogs and flags, and an Integer for
 * the default. Variants 6, 7, 8 and the default launch coroutines in the view model scope.
 */
package app.assistant;

import androidx.lifecycle.ViewModelKt;

public final class ViewModelAction implements T2.a_2 {
    public final int variant;
    /**
     * Variants 1 and 7 cast its value to String, so pairing those variants with a Boolean state
     * throws ClassCastException.
     */
    public final androidx.compose.runtime.MutableState inputState;
    public final AssistantViewModel viewModel;

    public ViewModelAction(AssistantViewModel assistantViewModel, androidx.compose.runtime.MutableState inputState, int variant) {
        this.variant = variant;
        this.viewModel = assistantViewModel;
        this.inputState = inputState;
    }

    @Override
    public final Object b() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                viewModel.stopVision();
                // Vision stops first, and only then is ActionIcons.setOff called with true on the
                // state.
                ActionIcons.setOff(inputState, true);
                return unit;
            case 1:
                String text = (String) inputState.getValue();
                // Sends and clears the field only when kotlin.text.StringsKt.isBlank is false for the text. Otherwise
                // the input is left untouched.
                if (!kotlin.text.StringsKt.isBlank(text)) {
                    viewModel.sendText((String) inputState.getValue());
                    inputState.setValue("");
                }
                return unit;
            case 2:
                viewModel.reset();
                viewModel.restart();
                // Set to TRUE only after both reset and restart return without throwing.
                inputState.setValue(Boolean.TRUE);
                return unit;
            case 3:
                viewModel.startRecording();
                ActionIcons.setFlag(inputState, true);
                return unit;
            case 4:
                // The state changes before confirmAction runs, the reverse of variant 0, where the
                // view model call comes first.
                ActionIcons.setDisabled(inputState, false);
                viewModel.confirmAction();
                return unit;
            case 5:
                inputState.setValue(Boolean.FALSE);
                viewModel.cancelAction();
                return unit;
            case 6:
                inputState.setValue(Boolean.FALSE);
                // prepareStartup finishes synchronously before SignOutTask is launched in the view
                // model scope.
                viewModel.prepareStartup();
                f3.z_2.p(ViewModelKt.getViewModelScope(viewModel), null, new SignOutTask(viewModel, null), 3);
                return unit;
            case 7:
                // Trims the input, so "  abc \n" becomes "abc"; an all-whitespace value becomes
                // blank and skips the connect step.
                String token = kotlin.text.StringsKt.trim((String) inputState.getValue()).toString();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(token, "token");
                String trimmed = kotlin.text.StringsKt.trim(token).toString();
                if (!kotlin.text.StringsKt.isBlank(trimmed)) {
                    // Repeats until stateFlow.compareAndSet returns true for the value read and copied in that
                    // pass. ConnectBotFlow is launched once, only after that.
                    while (true) {
                        kotlinx.coroutines.flow.MutableStateFlow stateFlow = viewModel.stateFlow;
                        Object value = stateFlow.getValue();
                        // Because the copy is made from the value just read, a concurrent update
                        // makes compareAndSet fail and the copy is redone from the newer state, so
                        // that update is not overwritten.
                        if (stateFlow.compareAndSet(value, AppState.copy((AppState) value, false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, true, null, null, false, null, null, -1, -1, 911))) {
                            f3.z_2.p(ViewModelKt.getViewModelScope(viewModel), null, new ConnectBotFlow(viewModel, trimmed, null), 3);
                            break;
                        }
                    }
                }
                // Runs whether or not a token was accepted, so the field is emptied even for blank
                // input.
                inputState.setValue("");
                return unit;
            case 8:
                inputState.setValue(Boolean.FALSE);
                // Unlike variant 6, no synchronous view model call comes before the launch.
                f3.z_2.p(ViewModelKt.getViewModelScope(viewModel), null, new ClearMemory(viewModel, null), 3);
                return unit;
            default:
                f3.z_2.p(ViewModelKt.getViewModelScope(viewModel), null, new ClearLocalData(viewModel, null), 3);
                // Stores Integer 2, so this state holds an Integer, and the write comes after
                // ClearLocalData is launched.
                inputState.setValue(2);
                return unit;
        }
    }
}
