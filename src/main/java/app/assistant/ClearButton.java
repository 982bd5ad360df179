package app.assistant;

/**
 * Label for the clear text button. When enabled is true the colour is K0.w.c(0.4f, …) applied to
 * ActionIcons.accentColor; otherwise the accent is used as is.
 */
public final class ClearButton implements T2.f_2 {
    public final boolean enabled;

    public ClearButton(boolean enabled) { this.enabled = enabled; }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope TextButton = (androidx.compose.foundation.layout.RowScope) scope;
        r0.o_2 composer = (r0.o_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // The first branch runs only when bit 16 of changed is set, bit 1 is clear and
        // composer.B() holds. Every other case draws the label.
        if ((changed & 17) == 16 && composer.B()) {
            composer.P();
        } else {
            long base = ActionIcons.accentColor;
            boolean dimmed = enabled;
            long color = dimmed ? K0.w.c(0.4f, base) : base;
            o0.q1_2.b("Очистить", null, color, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
        }
        return kotlin.Unit.INSTANCE;
    }
}
