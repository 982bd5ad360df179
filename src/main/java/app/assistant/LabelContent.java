/*
 * Composable text content whose variant decides how the stored label is shown: variant 0 shows it
 * as a clear-confirmation prompt, and any other variant shows the plain label with default
 * styling.
 */
package app.assistant;

public final class LabelContent implements T2.e_2 {
    public final int variant;
    public final String label;

    public LabelContent(String label, int variant) {
        this.variant = variant;
        this.label = label;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        Object result;
        switch (this.variant) {
            case 0:
                r0.o_2 composer = (r0.o_2) composerArg;
                // When the low two bits of changedArg are 2 and composer.B() returns true, only
                // composer.P() runs and no text is emitted; the same test guards every branch.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The prompt text comes from A.r_2.m, given a StringBuilder that holds the
                    // clear word, the label and a question mark, and it is tinted
                    // ActionIcons.textColor.
                    o0.q1_2.b(A.r_2.m(new StringBuilder("Очистить "), this.label, "?"), null, ActionIcons.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                }
                result = kotlin.Unit.INSTANCE;
                break;
            case 1:
                r0.o_2 composer2 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    o0.q1_2.b(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 131070);
                }
                result = kotlin.Unit.INSTANCE;
                break;
            default:
                // Identical to variant 1, so variants 2 and up all take this path.
                r0.o_2 composer3 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    o0.q1_2.b(this.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 131070);
                }
                result = kotlin.Unit.INSTANCE;
                break;
        }
        return result;
    }
}
