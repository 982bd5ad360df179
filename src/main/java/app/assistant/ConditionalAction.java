package app.assistant;

/**
 * state is the value captured at construction, so liveActive is tested as it was then, not at
 * click time.
 */
public final class ConditionalAction implements T2.a_2 {
    public final T2.a_2 fallback;
    public final boolean live;
    public final AppState state;
    public final AssistantViewModel viewModel;

    public ConditionalAction(boolean live, T2.a_2 fallback, AppState appState, AssistantViewModel assistantViewModel) {
        this.live = live;
        this.fallback = fallback;
        this.state = appState;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object b() {
        // When live is false the fallback always runs. When it is true, stopLive is called only
        // if live was active, and otherwise nothing happens.
        if (!this.live) {
            this.fallback.b();
        } else if (this.state.liveActive) {
            this.viewModel.stopLive();
        }
        return kotlin.Unit.INSTANCE;
    }
}
