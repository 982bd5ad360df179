/*
 * Zero-argument callback that turns one Compose boolean state off, through
 * ActionIcons.setExpanded, ActionIcons.setVisible or a direct setValue(false) depending on
 * variant, and returns Unit.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibilityStateCallback implements Function0 {
    public final int variant;
    public final androidx.compose.runtime.MutableState visibleState;

    public VisibilityStateCallback(androidx.compose.runtime.MutableState visibleState, int variant) {
        this.variant = variant;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        androidx.compose.runtime.MutableState mutableState = this.visibleState;
        // Kinds 1 and 2 act the same, as do 3 and 4; the default branch also catches any number
        // below 0 or above 4.
        switch (this.variant) {
            case 0:
                ActionIcons.setExpanded(mutableState, false);
                return Unit.INSTANCE;
            case 1:
                ActionIcons.setVisible(mutableState, false);
                return Unit.INSTANCE;
            case 2:
                ActionIcons.setVisible(mutableState, false);
                return Unit.INSTANCE;
            case 3:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                mutableState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
