package app.assistant;

// Вызывает setAlwaysOn с инверсией переданного флага.
public final class ToggleAction implements T2.a_2 {
    public final int variant;
    public final AssistantViewModel viewModel;
    public final boolean disabledGroupsGranted;

    public ToggleAction(AssistantViewModel viewModel, boolean disabledGroupsGranted, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.disabledGroupsGranted = disabledGroupsGranted;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                {
                    boolean enable = !disabledGroupsGranted;
                    viewModel.setAlwaysOn(enable);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    boolean enable = !disabledGroupsGranted;
                    viewModel.setAlwaysOn(enable);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
