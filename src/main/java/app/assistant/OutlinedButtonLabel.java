/*
 * Row content for an OutlinedButton that shows one text, made by passing a language value from
 * AppState through textProvider and drawn in ActionIcons.textColor.
 */
package app.assistant;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class OutlinedButtonLabel implements Function3 {

    /**
     * 0 shows the text for liveLangFrom; any other value shows the text for liveLangTo.
     */
    public final int variant;
    /**
     * Called with the chosen language value; its result is cast to String, so it must return a
     * String or null.
     */
    public final Function1 textProvider;
    public final AppState state;

    public OutlinedButtonLabel(Function1 textProvider, AppState state, int variant) {
        this.variant = variant;
        this.textProvider = textProvider;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        r0.o_2 composer = r0.o_2.of((Composer) composerArg);
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                // Under mask 17 the text is drawn unless the flags read exactly 16 and
                // composer.B() also holds: changed 16 can skip, while 0 or 17 always draws.
                if ((changed & 17) != 16 || !composer.B()) {
                    o0.q1_2.b((String) this.textProvider.invoke(this.state.liveLangFrom), null, ActionIcons.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                if ((changed & 17) != 16 || !composer.B()) {
                    o0.q1_2.b((String) this.textProvider.invoke(this.state.liveLangTo), null, ActionIcons.textColor, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                } else {
                    composer.P();
                }
                return Unit.INSTANCE;
        }
    }
}
