package app.player;

import app.compose.ComposeFlags;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * Renders items and label with a fixed changed mask. The same call is made for every $arity value.
 */
public final class ActionRenderer implements Function2 {
    public final int $arity;
    public final List items;
    public final java.lang.String label;

    public ActionRenderer(List list, java.lang.String str, int i, int i2) {
        this.$arity = i2;
        this.items = list;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$arity;
        Composer composer = (Composer) obj;
        switch (i) {
            case 0: {
                // The changed mask is fixed at 49, and the caller's flags are not carried over.
                int changedFlags = ComposeFlags.updateChangedFlags(49);
                StringUtils.renderLabel(this.items, this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int changedFlags = ComposeFlags.updateChangedFlags(49);
                StringUtils.renderLabel(this.items, this.label, composer, changedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
