/*
 * Draws one part of the assistant screen as a two-argument composable callback. g casts its first
 * argument to the composer, recomputes the flags from the captured changed value, and calls the
 * ActionIcons function chosen by variant. The second argument of g is never read, so each call
 * draws from the four captured fields alone.
 */
package app.assistant;

/**
 * Forwards to an ActionIcons composable. Variants 0 and 1 both draw AssistantPanel, 2 draws
 * AssistantHeader, and anything else draws AssistantControls.
 */
public final class AssistantSectionContent implements T2.e_2 {
    public final int variant;
    public final int changed;
    public final AssistantViewModel viewModel;
    public final AppState state;

    /**
     * The parameter order differs from the field order: state first, variant last. For example,
     * (state, vm, 0, 2) draws the header with changed 0.
     */
    public AssistantSectionContent(AppState appState, AssistantViewModel assistantViewModel, int changed, int variant) {
        this.variant = variant;
        this.state = appState;
        this.viewModel = assistantViewModel;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        switch (this.variant) {
            case 0:
                // Bit 1 is always forced on in changed before r0.d_2.X, in every branch.
                int flags = r0.d_2.X(this.changed | 1);
                ActionIcons.AssistantPanel(this.state, this.viewModel, composer, flags);
                return kotlin.Unit.INSTANCE;
            case 1:
                int flags2 = r0.d_2.X(this.changed | 1);
                ActionIcons.AssistantPanel(this.state, this.viewModel, composer, flags2);
                return kotlin.Unit.INSTANCE;
            case 2:
                int flags3 = r0.d_2.X(this.changed | 1);
                ActionIcons.AssistantHeader(this.state, this.viewModel, composer, flags3);
                return kotlin.Unit.INSTANCE;
            default:
                int flags4 = r0.d_2.X(this.changed | 1);
                ActionIcons.AssistantControls(this.state, this.viewModel, composer, flags4);
                return kotlin.Unit.INSTANCE;
        }
    }
}
