/*
 * Calls ActionIcons.Screen again with the stored view model, changed flags and defaults whenever g
 * receives a composer, and returns Unit; every variant value takes the same call.
 */
package app.assistant;

public final class ScreenRecomposer implements T2.e_2 {
    public final AssistantViewModel viewModel;
    public final int changed;
    public final int defaults;
    public final int variant;

    public ScreenRecomposer(AssistantViewModel assistantViewModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.viewModel = assistantViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object g(Object composerObject, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerObject;
        switch (this.variant) {
            case 0:
            case 1:
            case 2:
            case 3:
                // The changed value goes on with its lowest bit set: 4 becomes 5, while 5 stays 5.
                ActionIcons.Screen(this.viewModel, composer, r0.d_2.X(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
            default:
                ActionIcons.Screen(this.viewModel, composer, r0.d_2.X(this.changed | 1), this.defaults);
                return kotlin.Unit.INSTANCE;
        }
    }
}
