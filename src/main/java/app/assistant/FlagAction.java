/*
 * Parameterless action that writes a fixed value into one MutableState, with the value chosen by
 * variant. Most variants store Boolean TRUE or FALSE, variant 3 flips the stored Boolean, variants
 * 24 and 25 store the integers 0 and 1, and variants 0, 27, 28 and the default delegate to
 * ActionIcons helpers. Many variants share the same effect, so a variant matters only through the
 * case it lands in.
 */
package app.assistant;

public final class FlagAction implements T2.a_2 {
    public final int variant;
    /**
     * The type it holds must match the variant: a Boolean for the plain writes and the toggle, and
     * an Integer for variants 24 and 25.
     */
    public final androidx.compose.runtime.MutableState state;

    public FlagAction(androidx.compose.runtime.MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object b() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // Goes through ActionIcons.set with true instead of writing the state directly.
                ActionIcons.set(state, true);
                return unit;
            case 1:
                state.setValue(Boolean.TRUE);
                return unit;
            case 2:
                state.setValue(Boolean.FALSE);
                return unit;
            case 3:
                // Casts the current value to Boolean and unboxes it, so a null or non-Boolean
                // value throws instead of toggling; TRUE becomes FALSE and the reverse.
                state.setValue(Boolean.valueOf(!((Boolean) state.getValue()).booleanValue()));
                return unit;
            case 4:
                state.setValue(Boolean.TRUE);
                return unit;
            case 5:
                state.setValue(Boolean.TRUE);
                return unit;
            case 6:
                state.setValue(Boolean.FALSE);
                return unit;
            case 7:
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                state.setValue(Boolean.FALSE);
                return unit;
            case 9:
                state.setValue(Boolean.FALSE);
                return unit;
            case 10:
                state.setValue(Boolean.FALSE);
                return unit;
            case 11:
                state.setValue(Boolean.TRUE);
                return unit;
            case 12:
                state.setValue(Boolean.FALSE);
                return unit;
            case 13:
                state.setValue(Boolean.TRUE);
                return unit;
            case 14:
                state.setValue(Boolean.FALSE);
                return unit;
            case 15:
                state.setValue(Boolean.FALSE);
                return unit;
            case 16:
                state.setValue(Boolean.TRUE);
                return unit;
            case 17:
                state.setValue(Boolean.FALSE);
                return unit;
            case 18:
                state.setValue(Boolean.TRUE);
                return unit;
            case 19:
                state.setValue(Boolean.TRUE);
                return unit;
            case 20:
                state.setValue(Boolean.TRUE);
                return unit;
            case 21:
                state.setValue(Boolean.FALSE);
                return unit;
            case 22:
                state.setValue(Boolean.FALSE);
                return unit;
            case 23:
                state.setValue(Boolean.FALSE);
                return unit;
            case 24:
                // Stores Integer 0, not a Boolean, so readers of this state see an Integer here.
                state.setValue(0);
                return unit;
            case 25:
                state.setValue(1);
                return unit;
            case 26:
                state.setValue(Boolean.TRUE);
                return unit;
            case 27:
                ActionIcons.setFlag(state, false);
                return unit;
            case 28:
                ActionIcons.setFlag(state, false);
                return unit;
            default:
                // Any variant outside 0 to 28, negatives included, ends here and calls
                // ActionIcons.setOff with false.
                ActionIcons.setOff(state, false);
                return unit;
        }
    }
}
