/*
 * Supplies the bodies of two settings sections, chosen by kind. Kind 0 shows two full-width
 * permission buttons and a caption line. Any other kind shows a caption, then either the stored
 * memory facts with a memory button or a placeholder line. The meaning of context and arg depends
 * on kind: for kind 0 they are a Context and a b.j_2, otherwise a UiState and a MutableState. Each
 * branch draws unless changed flags & 17 equals 16 and composer.B() is true, in which case it only
 * calls composer.P().
 */
package app.assistant;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.dispatch.StringFormatter;

import java.util.Iterator;

public final class SettingsSectionContent implements T2.f_2 {
    /**
     * Selects the branch in f: 0 for the permission section, and any other value for the memory
     * section.
     */
    public final int kind;
    /**
     * Cast to Context for kind 0 and to UiState otherwise; a mismatch fails with
     * ClassCastException at the cast.
     */
    public final Object context;
    /**
     * Cast to b.j_2 for kind 0 and to MutableState otherwise.
     */
    public final Object arg;

    public SettingsSectionContent(int kind, Object context, Object arg) {
        this.kind = kind;
        this.context = context;
        this.arg = arg;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                a0.u_2 section = (a0.u_2) scope;
                r0.o_2 composer = (r0.o_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "$this$SettingsSection");
                if ((changedFlags & 17) != 16 || !composer.B()) {
                    composer.U(-1633490746);
                    Context context = (Context) this.context;
                    boolean changed = composer.h(context);
                    b.j_2 activity = (b.j_2) this.arg;
                    boolean anyChanged = changed | composer.h(activity);
                    // The overlay action is rebuilt and passed to e0 only when composer.h reports
                    // true for context or activity, or when K() returns r0.l_2.a; otherwise the
                    // value from K() is used as is.
                    Object remembered = composer.K();
                    if (anyChanged || remembered == r0.l_2.a) {
                        // Kind 0 of AssistantPermissionAction is the overlay permission and
                        // floating service flow.
                        remembered = new AssistantPermissionAction(context, activity, 0);
                        composer.e0(remembered);
                    }
                    T2.a_2 overlayClick = (T2.a_2) remembered;
                    composer.p(false);
                    D0.m_2 modifierCompanion = D0.m_2.a;
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    o0.r0_2.b(overlayClick, fillElement, false, null, null, null, null, null, ComposableLambdas.overlayButtonContent, composer, 805306416, 508);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8), composer);
                    composer.U(-1633490746);
                    boolean changed2 = composer.h(context) | composer.h(activity);
                    Object remembered2 = composer.K();
                    if (changed2 || remembered2 == r0.l_2.a) {
                        // Kind 1 selects the assistant role or voice input branch of
                        // AssistantPermissionAction.
                        remembered2 = new AssistantPermissionAction(context, activity, 1);
                        composer.e0(remembered2);
                    }
                    T2.a_2 roleClick = (T2.a_2) remembered2;
                    composer.p(false);
                    o0.r0_2.b(roleClick, fillElement, false, null, null, null, null, null, ComposableLambdas.assistantRoleButtonContent, composer, 805306416, 508);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 6), composer);
                    o0.q1_2.b("Плавающая кнопка открывает голосовой оверлей поверх других приложений.", null, ActionIcons.accentColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                a0.u_2 section2 = (a0.u_2) scope;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section2, "$this$SettingsSection");
                if ((changedFlags2 & 17) != 16 || !composer2.B()) {
                    o0.q1_2.b("IPI запоминает важное о вас (имя, предпочтения) и учитывает это в разговоре и в работе агента.", null, ActionIcons.accentColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                    D0.m_2 modifierCompanion2 = D0.m_2.a;
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 6), composer2);
                    UiState uiState = (UiState) this.context;
                    // An empty memoryFacts list shows only the placeholder line, and no memory
                    // button is drawn in that case.
                    if (uiState.memoryFacts.isEmpty()) {
                        composer2.U(-1431474430);
                        o0.q1_2.b("Пока ничего не запомнено.", null, ActionIcons.accentColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                        composer2.p(false);
                        break;
                    } else {
                        composer2.U(-1431350864);
                        composer2.U(-1570192267);
                        Iterator it = uiState.memoryFacts.iterator();
                        while (it.hasNext()) {
                            // Each fact is drawn as its own text line in list order, built from
                            // the "• " string and the fact.
                            String factLine = r.v_2.d("• ", (String) it.next());
                            long textColor = ActionIcons.textColor;
                            o0.q1_2.b(factLine, androidx.compose.foundation.layout.b_2.j(modifierCompanion2, 0.0f, 2, 1), textColor, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3504, 0, 131056);
                        }
                        // The memory callback has no change key. A ToggleCallback over arg with 20
                        // is built only when StringFormatter.g returns r0.l_2.a, so a later,
                        // different arg keeps the first callback.
                        Object remembered3 = StringFormatter.g(composer2, false, 5004770);
                        r0.P_2 empty = r0.l_2.a;
                        if (remembered3 == empty) {
                            remembered3 = new ToggleCallback((androidx.compose.runtime.MutableState) this.arg, 20);
                            composer2.e0(remembered3);
                        }
                        T2.a_2 memoryClick = (T2.a_2) remembered3;
                        composer2.p(false);
                        float noPadding = 0;
                        // The memory button gets zero padding on all four sides through the a0.J_2
                        // built from noPadding.
                        o0.r0_2.g(memoryClick, null, false, null, null, new a0.J_2(noPadding, noPadding, noPadding, noPadding), ComposableLambdas.memoryButtonContent, composer2, 817889286, 382);
                        composer2.p(false);
                        break;
                    }
                } else {
                    composer2.P();
                    break;
                }
        }
        return kotlin.Unit.INSTANCE;
    }
}
