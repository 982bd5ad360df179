package app.assistant;

import kotlin.jvm.functions.Function0;

/**
 * Tap handler for the live-mode mic toggle. The haptics field must be a PlatformFeedback, or the
 * cast in invoke throws ClassCastException.
 */
public final class ToggleAction3 implements Function0 {
    public final haptic.Feedback haptics;
    public final boolean liveEnabled;
    public final Function0 fallback;
    public final UiState state;
    public final AgentViewModel viewModel;

    public ToggleAction3(haptic.Feedback haptics, boolean liveEnabled, Function0 fallback, UiState state, AgentViewModel viewModel) {
        this.haptics = haptics;
        this.liveEnabled = liveEnabled;
        this.fallback = fallback;
        this.state = state;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        ((haptic.PlatformFeedback) this.haptics).perform(0);
        if (!this.liveEnabled) {
            this.fallback.invoke();
        } else if (this.state.liveActive) {
            this.viewModel.toggleMute();
        }
        return kotlin.Unit.INSTANCE;
    }
}
