/*
 * A recomposition callback that redraws one agent result's message body using the stored result,
 * index and view model. Both variant branches make the identical call, so variant does not change
 * what is drawn.
 */
package app.assistant;

public final class MessageBodyRenderer implements T2.e_2 {
    public final AgentResult result;
    public final AssistantViewModel viewModel;
    public final int index;
    public final int changed;
    public final int variant;

    public MessageBodyRenderer(AgentResult agentResult, int index, AssistantViewModel assistantViewModel, int changed, int variant) {
        this.variant = variant;
        this.result = agentResult;
        this.index = index;
        this.viewModel = assistantViewModel;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        // composerArg must be an r0.o_2, otherwise the cast throws ClassCastException. changedArg
        // is ignored.
        r0.o_2 composer = (r0.o_2) composerArg;
        switch (this.variant) {
            case 0:
                // changed | 1 sets the lowest bit of the stored flags before they pass through
                // r0.d_2.X. For example, a stored 4 becomes 5.
                ActionIcons.MessageBody(this.result, this.index, this.viewModel, composer, r0.d_2.X(this.changed | 1));
                return kotlin.Unit.INSTANCE;
            default:
                ActionIcons.MessageBody(this.result, this.index, this.viewModel, composer, r0.d_2.X(this.changed | 1));
                return kotlin.Unit.INSTANCE;
        }
    }
}
