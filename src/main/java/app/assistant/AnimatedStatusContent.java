package app.assistant;

import androidx.compose.ui.Modifier;

import app.auth.ReminderDto;

/**
 * One reminder row shown inside AnimatedVisibility. visible switches the row to the completed look
 * and replaces the dismiss button with a check icon.
 */
public final class AnimatedStatusContent implements kotlin.jvm.functions.Function3 {
    public final androidx.compose.runtime.MutableState dismissState;
    public final ReminderDto item;
    public final boolean visible;

    public AnimatedStatusContent(ReminderDto reminderDto, boolean visible, androidx.compose.runtime.MutableState dismissState) {
        this.item = reminderDto;
        this.visible = visible;
        this.dismissState = dismissState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        androidx.compose.animation.AnimatedVisibilityScope visibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) scope;
        r0.o_2 composer = (r0.o_2) composerArg;
        ((Number) changedArg).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
        D0.m_2 modifierCompanion = D0.m_2.a;
        Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
        float padding = 4;
        D0.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.i(fillWidth, padding, padding);
        D0.g_2 verticalAlignment = D0.b_2.T;
        a0.O_2 rowPolicy = a0.N_2.a(a0.j_2.a, verticalAlignment, composer, 48);
        int compoundKey = composer.P;
        r0.f0_2 localMap = composer.m();
        D0.Modifier rowModifier = D0.a_2.c(paddedModifier, composer);
        b1.j_2.G.getClass();
        b1.n_2 nodeFactory = b1.i.b;
        composer.Y();
        if (composer.O) {
            composer.l(nodeFactory);
        } else {
            composer.h0();
        }
        r0.d_2.T(b1.i.e, rowPolicy, composer);
        r0.d_2.T(b1.i.d, localMap, composer);
        b1.h_2 keySetter = b1.i.f;
        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKey))) {
            A.r_2.p(compoundKey, composer, compoundKey, keySetter);
        }
        r0.d_2.T(b1.i.c, rowModifier, composer);
        ReminderDto reminderDto = this.item;
        String type = reminderDto.type;
        // The emoji is chosen from the type. Both "telegram_post" and "device_act" have their own
        // emoji, and any other type falls back to the clock. type must be non-null, or equals
        // throws.
        String emoji = type.equals("telegram_post") ? "✈️" : type.equals("device_act") ? "⚡" : "⏰";
        o0.q1_2.b(emoji, null, 0L, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
        a0.c_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 8), composer);
        String title = reminderDto.title;
        // The title falls back to the reminder text when kotlin.text.StringsKt.isBlank returns true for the title.
        // While visible, the text uses textMuted at 0.55 alpha plus the androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough() decoration.
        o0.q1_2.b(kotlin.text.StringsKt.isBlank(title) ? reminderDto.text : title, a0.P_2.a(), this.visible ? K0.w.c(0.55f, ActionIcons.textMuted) : ActionIcons.textPrimary, w1.p_2.c(13), null, 0L, this.visible ? androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough() : null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 130800);
        if (this.visible) {
            // Each branch opens a group with its own key, so the two layouts are not matched
            // against each other across recompositions.
            composer.U(2052886269);
            o0.M_2.a(D3.l_2.A(), "Выполнено", androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), ActionIcons.accent, composer, 3504, 0);
            composer.p(false);
        } else {
            composer.U(2052657396);
            composer.U(5004770);
            // Cached with no keys, so the action keeps the dismissState it had on first
            // composition.
            Object dismissClick = composer.K();
            if (dismissClick == r0.l_2.a) {
                dismissClick = new ToggleAction2(this.dismissState, 26);
                composer.e0(dismissClick);
            }
            composer.p(false);
            o0.r0_2.e((kotlin.jvm.functions.Function0) dismissClick, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 32), false, null, ComposableSingletons.reminderButtonContent, composer, 196662, 28);
            composer.p(false);
        }
        composer.p(true);
        return kotlin.Unit.INSTANCE;
    }
}
