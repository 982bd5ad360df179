/*
 * Calls ActionIcons.WelcomeContent for the stored view model, passing the composer it receives and
 * the result of r0.d_2.X applied to changedBits with bit 0 set by the OR with 1.
 */
package app.assistant;

public final class WelcomeContentRenderer implements T2.e_2 {
    public final AgentViewModel viewModel;
    public final int changedBits;

    public WelcomeContentRenderer(AgentViewModel viewModel, int changedBits) {
        this.viewModel = viewModel;
        this.changedBits = changedBits;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        int flags = r0.d_2.X(this.changedBits | 1);
        ActionIcons.WelcomeContent(this.viewModel, composer, flags);
        return kotlin.Unit.INSTANCE;
    }
}
