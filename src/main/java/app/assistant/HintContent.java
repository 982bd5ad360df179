package app.assistant;

import androidx.compose.runtime.Composer;
import app.runtime.FlowBuilders;
import app.support.ComposeSupport;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Draws a hint text. variant 0 uses emptyHint; every other value uses hint.
 */
public final class HintContent implements Function2 {

    public final int variant;
    public final String text;

    /**
     * flags is not stored; only variant and text affect output.
     */
    public HintContent(int flags, int variant, String text) {
        this.variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (variant) {
            case 0:
                int iX = FlowBuilders.updateChangedFlags(7);
                ActionIcons.emptyHint(this.text, composer, iX);
                return Unit.INSTANCE;
            default:
                int iX2 = FlowBuilders.updateChangedFlags(1);
                ComposeSupport.hint(this.text, composer, iX2);
                return Unit.INSTANCE;
        }
    }
}
