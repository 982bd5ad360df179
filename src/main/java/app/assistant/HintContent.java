/*
 * A composable callback that shows one fixed text through one of two hint renderers. The renderer
 * is picked by variant on each invocation, and the composer comes from the first argument.
 */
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
    public final Object invoke(Object composerArg, Object changedArg) {
        int variant = this.variant;
        // composerArg must be a Composer, otherwise this cast throws ClassCastException.
        Composer composer = (Composer) composerArg;
        // changedArg is never read. Each branch derives its flags from a constant instead: 7
        // before emptyHint and 1 before hint.
        switch (variant) {
            case 0:
                int changedFlags = FlowBuilders.updateChangedFlags(7);
                ActionIcons.emptyHint(this.text, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                int changedFlags2 = FlowBuilders.updateChangedFlags(1);
                ComposeSupport.hint(this.text, composer, changedFlags2);
                return Unit.INSTANCE;
        }
    }
}
