/*
 * Supplies the row content for buttons. Variants 0 and 1 show a login label that depends on
 * AppState.loginBusy. Every other variant shows either a progress indicator or the label Найти,
 * depending on a Boolean MutableState. Because state is read differently per variant, the caller
 * must pass an AppState for 0 and 1 and a MutableState holding a Boolean otherwise. A mismatch
 * throws ClassCastException when the branch casts it.
 */
package app.assistant;

import app.player.PlayerScreens;

// Содержимое кнопок: вход через сайт (0), вход (1) и поиск с индикатором загрузки (остальные).
public final class LoginButtonContent implements T2.f_2 {
    public final int variant;
    /**
     * Untyped so one class can carry either kind of state, as selected by variant.
     */
    public final Object state;

    public LoginButtonContent(int variant, Object state) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    // Throws if the row scope is null, before anything is drawn; the parameter
                    // name used in the message differs between variant 0 and the others.
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$OutlinedButton");
                    // With mask 0x11, content is skipped only when bit 4 is set and bit 0 is
                    // clear, such as changed = 16 or 48, and composer.B() also returns true; P()
                    // is then called instead.
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // loginBusy of the AppState captured at construction picks the busy or
                        // idle text, drawn in ActionIcons.accentColor2 with w1.p_2.c(16) as
                        // fontSize.
                        String text = ((AppState) state).loginBusy ? "Открываю сайт…" : "Войти через сайт";
                        long fontSize = w1.p_2.c(16);
                        o0.q1_2.b(text, null, ActionIcons.accentColor2, fontSize, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, composer, 3456, 0, 131058);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else {
                        // Unlike variant 0, this passes 0L for the color and uses the shorter busy
                        // and idle labels.
                        o0.q1_2.b(((AppState) state).loginBusy ? "Входим…" : "Войти", null, 0L, w1.p_2.c(16), null, 0L,
                                null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                    }
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    androidx.compose.foundation.layout.RowScope rowScope = (androidx.compose.foundation.layout.RowScope) scope;
                    r0.o_2 composer = (r0.o_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
                    if ((changed & 0x11) == 16 && composer.B()) {
                        composer.P();
                    } else if ((Boolean) ((androidx.compose.runtime.MutableState) state).getValue()) {
                        // Идёт поиск: вместо подписи показываем индикатор загрузки.
                        composer.U(477707265);
                        long color = PlayerScreens.PrimaryColor;
                        o0.p0_2.a(androidx.compose.foundation.layout.c_2.j(D0.m_2.a, 18), color, 2, 0L, 0, composer,
                                438, 24);
                        composer.p(false);
                    } else {
                        // Reached when the state holds false; a null value would throw
                        // NullPointerException while unboxing in the test above. Each branch opens
                        // U with its own constant and closes with p(false), so either path makes
                        // exactly one U call and one p call.
                        composer.U(1400886774);
                        o0.q1_2.b("Найти", null, 0L, 0L, p1.k_2.N, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                                196614, 0, 131038);
                        composer.p(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
