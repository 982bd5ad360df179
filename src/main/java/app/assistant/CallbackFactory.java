package app.assistant;

/**
 * The screens' click callbacks under the name they construct them by: the home click handler,
 * kind for kind.
 */
public final class CallbackFactory extends HomeClickHandler {
    public CallbackFactory(AssistantViewModel viewModel, int kind) {
        super((AgentViewModel) viewModel, kind);
    }
}
