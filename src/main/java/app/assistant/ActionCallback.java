/*
 * Zero-argument callback that clears a loading flag, passes the view model a two-string pair in
 * which one side is the stored value and the other comes from AppState, then stops the agent.
 */
package app.assistant;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionCallback implements Function0 {

    public final AssistantViewModel viewModel;
    public final AppState state;
    public final String value;
    public final MutableState loadingState;
    /**
     * Set only by which constructor is used: state before value gives 1, value before state gives
     * 0.
     */
    public final int variant;

    public ActionCallback(AssistantViewModel viewModel, AppState state, String value, MutableState loadingState) {
        this.variant = 1;
        this.viewModel = viewModel;
        this.state = state;
        this.value = value;
        this.loadingState = loadingState;
    }

    public ActionCallback(AssistantViewModel viewModel, String value, AppState state, MutableState loadingState) {
        this.variant = 0;
        this.viewModel = viewModel;
        this.value = value;
        this.state = state;
        this.loadingState = loadingState;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        // Variant 0 passes (value, liveLangTo) and any other variant passes (liveLangFrom, value);
        // e.g. value "de" with liveLangTo "en" gives replaceText("de", "en").
        switch (variant) {
            case 0:
                this.loadingState.setValue(Boolean.FALSE);
                this.viewModel.replaceText(this.value, this.state.liveLangTo);
                this.viewModel.stopAgent();
                return unit;
            default:
                this.loadingState.setValue(Boolean.FALSE);
                this.viewModel.replaceText(this.state.liveLangFrom, this.value);
                this.viewModel.stopAgent();
                return unit;
        }
    }
}
