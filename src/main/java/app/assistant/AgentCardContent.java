/*
 * Stores the arguments for one call to ActionIcons.AgentCard and repeats that call each time g is
 * invoked with a composer, then returns kotlin.Unit. The kind field only selects a switch branch,
 * and either branch passes the same stored state, view model, enabled flag and close callback.
 */
package app.assistant;

public final class AgentCardContent implements T2.e_2 {
    public final int kind;
    public final UiState state;
    public final AgentViewModel viewModel;
    public final boolean enabled;
    public final T2.a_2 onClose;
    public final int flags;

    public AgentCardContent(UiState state, AgentViewModel viewModel, boolean enabled, T2.a_2 onClose, int flags, int kind) {
        this.kind = kind;
        this.state = state;
        this.viewModel = viewModel;
        this.enabled = enabled;
        this.onClose = onClose;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                r0.o_2 composer = (r0.o_2) composerArg;
                // The lowest bit of flags is set before r0.d_2.X is called: flags 4 becomes 5, and
                // flags 5 stays 5.
                int changed = r0.d_2.X(this.flags | 1);
                ActionIcons.AgentCard(this.state, this.viewModel, this.enabled, this.onClose, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                r0.o_2 composer = (r0.o_2) composerArg;
                int changed = r0.d_2.X(this.flags | 1);
                ActionIcons.AgentCard(this.state, this.viewModel, this.enabled, this.onClose, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
