package app.assistant;

import android.content.Context;

import androidx.compose.ui.Modifier;

import app.dispatch.StringFormatter;

import java.util.Iterator;

/**
 * Two settings section bodies chosen by kind. For kind 0, context and arg are a Context and an
 * activity. For any other kind they are a UiState and the holder passed to ToggleCallback.
 */
public final class SettingsSectionContent implements T2.f_2 {
    public final int kind;
    public final Object context;
    public final Object arg;

    public SettingsSectionContent(int i, Object obj, Object obj2) {
        this.kind = i;
        this.context = obj;
        this.arg = obj2;
    }

    @Override
    public final Object f(Object scope, Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                a0.u_2 SettingsSection = (a0.u_2) scope;
                r0.o_2 composer = (r0.o_2) obj;
                int intValue = ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(SettingsSection, "$this$SettingsSection");
                // Example: flags 16 (bit 4 set, bit 0 clear) with B() true takes the else branch.
                // Flags 0 or 17 always render the body.
                if ((intValue & 17) != 16 || !composer.B()) {
                    composer.U(-1633490746);
                    Context context = (Context) this.context;
                    boolean h = composer.h(context);
                    b.j_2 activity = (b.j_2) this.arg;
                    boolean h2 = h | composer.h(activity);
                    Object obj3 = composer.K();
                    // Reuses the stored action unless either h(...) check is true or the slot
                    // still holds r0.l_2.a. The same instance is kept across recompositions.
                    if (h2 || obj3 == r0.l_2.a) {
                        obj3 = new AssistantPermissionAction(context, activity, 0);
                        composer.e0(obj3);
                    }
                    T2.a_2 action0 = (T2.a_2) obj3;
                    composer.p(false);
                    D0.m_2 modifierCompanion = D0.m_2.a;
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    o0.r0_2.b(action0, fillElement, false, null, null, null, null, null, ComposableLambdas.overlayButtonContent, composer, 805306416, 508);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 8), composer);
                    composer.U(-1633490746);
                    // Keyed on the same context and activity pair as the overlay action above.
                    boolean h3 = composer.h(context) | composer.h(activity);
                    Object obj4 = composer.K();
                    if (h3 || obj4 == r0.l_2.a) {
                        obj4 = new AssistantPermissionAction(context, activity, 1);
                        composer.e0(obj4);
                    }
                    T2.a_2 action02 = (T2.a_2) obj4;
                    composer.p(false);
                    o0.r0_2.b(action02, fillElement, false, null, null, null, null, null, ComposableLambdas.assistantRoleButtonContent, composer, 805306416, 508);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 6), composer);
                    o0.q1_2.b("Плавающая кнопка открывает голосовой оверлей поверх других приложений.", null, ActionIcons.ColorAccent, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    break;
                } else {
                    composer.P();
                    break;
                }
            default:
                a0.u_2 SettingsSection2 = (a0.u_2) scope;
                r0.o_2 composer2 = (r0.o_2) obj;
                int intValue2 = ((Number) obj2).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(SettingsSection2, "$this$SettingsSection");
                if ((intValue2 & 17) != 16 || !composer2.B()) {
                    o0.q1_2.b("IPI запоминает важное о вас (имя, предпочтения) и учитывает это в разговоре и в работе агента.", null, ActionIcons.ColorAccent, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                    D0.m_2 modifierCompanion2 = D0.m_2.a;
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 6), composer2);
                    UiState uiState = (UiState) this.context;
                    // An empty list shows only the placeholder text, with no fact rows and no
                    // button.
                    if (uiState.memoryFacts.isEmpty()) {
                        composer2.U(-1431474430);
                        o0.q1_2.b("Пока ничего не запомнено.", null, ActionIcons.ColorAccent, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3462, 0, 131058);
                        composer2.p(false);
                        break;
                    } else {
                        composer2.U(-1431350864);
                        composer2.U(-1570192267);
                        Iterator it = uiState.memoryFacts.iterator();
                        while (it.hasNext()) {
                            // Each fact becomes its own row, e.g. fact "x" renders as "• x".
                            String s = r.v_2.d("• ", (String) it.next());
                            long d = ActionIcons.TextColor;
                            o0.q1_2.b(s, androidx.compose.foundation.layout.b_2.j(modifierCompanion2, 0.0f, 2, 1), d, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3504, 0, 131056);
                        }
                        Object obj5 = StringFormatter.g(composer2, false, 5004770);
                        r0.P_2 startMutableList = r0.l_2.a;
                        // Created only while the slot holds r0.l_2.a. Unlike the kind-0 actions it
                        // has no change keys, so a later arg does not replace it.
                        if (obj5 == startMutableList) {
                            obj5 = new ToggleCallback((androidx.compose.runtime.MutableState) this.arg, 20);
                            composer2.e0(obj5);
                        }
                        T2.a_2 action03 = (T2.a_2) obj5;
                        composer2.p(false);
                        float f = 0;
                        o0.r0_2.g(action03, null, false, null, null, new a0.J_2(f, f, f, f), ComposableLambdas.memoryButtonContent, composer2, 817889286, 382);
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
