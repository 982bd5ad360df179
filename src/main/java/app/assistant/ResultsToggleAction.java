/*
 * A click callback whose result depends only on the collapsed value captured at construction:
 * collapsed true turns always-on off, and false turns it on.
 */
package app.assistant;

// Вызывает setAlwaysOn с инверсией переданного флага.
public final class ResultsToggleAction implements T2.a_2 {
    public final int variant;
    public final AssistantViewModel viewModel;
    public final boolean collapsed;

    public ResultsToggleAction(AssistantViewModel viewModel, boolean collapsed, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.collapsed = collapsed;
    }

    @Override
    public final Object b() {
        // Both branches make the same call, so variant does not change what happens.
        switch (variant) {
            case 0:
                {
                    viewModel.setAlwaysOn(!collapsed);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    viewModel.setAlwaysOn(!collapsed);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
