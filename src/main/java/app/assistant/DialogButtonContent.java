/*
 * Supplies one dialog text button as a Compose lambda. It reads the change flags from its second
 * argument, then either emits a TextButton whose click is a ViewModelAction over the captured view
 * model and state, or calls composer.P instead. The three branches are identical apart from the
 * action code and the label singleton, so an edit to one must be repeated in all three.
 */
package app.assistant;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Three text buttons that differ only in the ViewModelAction code (5, 6, 8) and the label. variant
 * 0 and 1 pick the first two, and any other value picks the third.
 */
public final class DialogButtonContent implements Function2 {

    public final int variant;
    public final AssistantViewModel viewModel;
    /**
     * This state is only handed to each new ViewModelAction; this class never reads it.
     */
    public final MutableState state;

    public DialogButtonContent(AssistantViewModel viewModel, MutableState state, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int variant = this.variant;
        r0.o_2 composer = r0.o_2.of((Composer) composerArg);
        // changedArg must be a Number. Anything else throws ClassCastException before any branch
        // runs.
        int changedFlags = ((Number) changedArg).intValue();
        // The switch chooses only the action code and label. For example, flags 6 give 6 & 3 = 2,
        // so the button is skipped only when composer.B() is also true, while flags 5 give 1, and
        // the button is always emitted.
        switch (variant) {
            case 0:
                // The button is emitted unless the flags masked with 3 equal 2 and composer.B() is
                // true.
                if ((changedFlags & 3) != 2 || !composer.B()) {
                    // This U call with its fixed key is matched by composer.p(false) below, and
                    // both happen only on the emitting path.
                    composer.U(-1633490746);
                    AssistantViewModel assistantViewModel = this.viewModel;
                    boolean changed = composer.h(assistantViewModel);
                    // Only a change of viewModel rebuilds the click callback. Otherwise the same
                    // callback, holding the first state instance, is reused across passes.
                    Object remembered = composer.K();
                    if (changed || remembered == r0.l_2.a) {
                        remembered = new ViewModelAction(assistantViewModel, this.state, 5);
                        composer.e0(remembered);
                    }
                    // Whatever value was stored earlier is cast to Function0 as it is, so only
                    // ViewModelAction objects may be stored under this slot.
                    Function0 onClick = (Function0) remembered;
                    composer.p(false);
                    // The label comes from a shared ComposableSingletons field, so this class
                    // supplies only the click. Null is passed for each optional slot.
                    ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, ComposableSingletons.firstTextButtonLabel, composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            // Same as case 0, but with action code 6 and the second label.
            case 1:
                if ((changedFlags & 3) != 2 || !composer.B()) {
                    composer.U(-1633490746);
                    AssistantViewModel assistantViewModel2 = this.viewModel;
                    boolean changed2 = composer.h(assistantViewModel2);
                    Object remembered2 = composer.K();
                    if (changed2 || remembered2 == r0.l_2.a) {
                        remembered2 = new ViewModelAction(assistantViewModel2, this.state, 6);
                        composer.e0(remembered2);
                    }
                    Function0 onClick2 = (Function0) remembered2;
                    composer.p(false);
                    ButtonKt.TextButton(onClick2, null, false, null, null, null, null, null, null, ComposableSingletons.secondTextButtonLabel, composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            // Every variant other than 0 or 1, negative values included, lands here with action
            // code 8.
            default:
                if ((changedFlags & 3) != 2 || !composer.B()) {
                    composer.U(-1633490746);
                    AssistantViewModel assistantViewModel3 = this.viewModel;
                    boolean changed3 = composer.h(assistantViewModel3);
                    Object remembered3 = composer.K();
                    if (changed3 || remembered3 == r0.l_2.a) {
                        remembered3 = new ViewModelAction(assistantViewModel3, this.state, 8);
                        composer.e0(remembered3);
                    }
                    Function0 onClick3 = (Function0) remembered3;
                    composer.p(false);
                    ButtonKt.TextButton(onClick3, null, false, null, null, null, null, null, null, ComposableSingletons.thirdTextButtonLabel, composer, 805306368, 510);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
        }
    }
}
