package app.assistant;

/**
 * Wraps AssistantScreen with values captured at construction. The six callbacks are passed on in
 * the same order they were received.
 */
public final class ScreenContent implements T2.e_2 {
    public final int $changed;
    public final boolean $isExpanded;
    public final T2.a_2 $onAction1;
    public final T2.a_2 $onAction2;
    public final T2.a_2 $onAction3;
    public final T2.a_2 $onAction4;
    public final T2.a_2 $onAction5;
    public final T2.a_2 $onAction6;
    public final AssistantViewModel $viewModel;
    public final AppState appState;

    public ScreenContent(AppState appState, AssistantViewModel assistantViewModel, boolean isExpanded, T2.a_2 action1, T2.a_2 action2, T2.a_2 action3, T2.a_2 action4, T2.a_2 action5, T2.a_2 action6, int changed) {
        this.appState = appState;
        this.$viewModel = assistantViewModel;
        this.$isExpanded = isExpanded;
        this.$onAction1 = action1;
        this.$onAction2 = action2;
        this.$onAction3 = action3;
        this.$onAction4 = action4;
        this.$onAction5 = action5;
        this.$onAction6 = action6;
        this.$changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = r0.d_2.X(this.$changed | 1);
        ActionIcons.AssistantScreen(this.appState, this.$viewModel, this.$isExpanded, this.$onAction1, this.$onAction2, this.$onAction3, this.$onAction4, this.$onAction5, this.$onAction6, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
