/*
 * Composable content for the assistant panel, with variant choosing one of five pieces: a
 * generation-history tab label, an action-log tab label, the live assistant reply text, the
 * camera-vision icon and the screen-share icon. Each branch skips drawing under the same composer
 * check and otherwise emits one Text or Icon built from the captured AppState. Each icon is tinted
 * accentColor2 when its capture mode is the current visionMode, so at most one of them is
 * highlighted at a time.
 */
package app.assistant;

public final class PanelContent implements T2.e_2 {
    public final int variant;
    public final AppState state;

    public PanelContent(AppState appState, int variant) {
        this.variant = variant;
        this.state = appState;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                r0.o_2 composer = (r0.o_2) composerArg;
                // When the low two bits of changedArg equal 2 and composer.B() is true,
                // composer.P() runs and nothing is drawn; every branch repeats this test.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    // The tab label is built from the current genHistory size with a text prefix
                    // and a closing parenthesis, so it follows the list on each recomposition.
                    String label = r.v_2.c(this.state.genHistory.size(), "Генерация (", ")");
                    long fontSize = w1.p_2.c(13);
                    o0.q1_2.b(label, null, 0L, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062);
                }
                return unit;
            case 1:
                r0.o_2 composer2 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    // Same pattern as the history label, counting actionLog entries instead.
                    String label2 = r.v_2.c(this.state.actionLog.size(), "Действия (", ")");
                    long fontSize2 = w1.p_2.c(13);
                    o0.q1_2.b(label2, null, 0L, fontSize2, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131062);
                }
                return unit;
            case 2:
                r0.o_2 composer3 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // Shows liveAssistantText as is, at size 17 in ActionIcons.textColor; an empty
                    // string is still passed to the Text call.
                    String textStr = this.state.liveAssistantText;
                    long color = ActionIcons.textColor;
                    long fontSize3 = w1.p_2.c(17);
                    o0.q1_2.b(textStr, androidx.compose.foundation.layout.b_2.h(D0.m_2.a, 16), color, fontSize3, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3504, 0, 131056);
                }
                return unit;
            case 3:
                r0.o_2 composer4 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.B()) {
                    composer4.P();
                } else {
                    // The tint marks the active source: accentColor2 only while visionMode is
                    // CAMERA, accentColor otherwise.
                    o0.M_2.a(D3.d_2.X(), "Камера-зрение", null, this.state.visionMode == CaptureMode.CAMERA ? ActionIcons.accentColor2 : ActionIcons.accentColor, composer4, 48, 4);
                }
                return unit;
            default:
                r0.o_2 composer5 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer5.B()) {
                    composer5.P();
                } else {
                    // Screen-share icon, built once and cached
                    Q0.e_2 icon = W2.a_2.e;
                    // The cache is the static field W2.a_2.e, shared by all instances; only a null
                    // field triggers the build below.
                    if (icon == null) {
                        Q0.d_2 builder = new Q0.d_2("Filled.ScreenShare", false);
                        K0.V_2 fill = new K0.V_2(K0.w.b);
                        A.B0_2 path = new A.B0_2(1);
                        path.n(20.0f, 18.0f);
                        path.h(1.1f, 0.0f, 1.99f, -0.9f, 1.99f, -2.0f);
                        path.l(22.0f, 6.0f);
                        path.h(0.0f, -1.11f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.l(4.0f, 4.0f);
                        path.h(-1.11f, 0.0f, -2.0f, 0.89f, -2.0f, 2.0f);
                        path.u(10.0f);
                        path.h(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f);
                        path.l(0.0f, 18.0f);
                        path.u(2.0f);
                        path.k(24.0f);
                        path.u(-2.0f);
                        path.k(-4.0f);
                        path.e();
                        path.n(13.0f, 14.47f);
                        path.u(-2.19f);
                        path.h(-2.78f, 0.0f, -4.61f, 0.85f, -6.0f, 2.72f);
                        path.h(0.56f, -2.67f, 2.11f, -5.33f, 6.0f, -5.87f);
                        path.l(13.0f, 7.0f);
                        path.m(4.0f, 3.73f);
                        path.m(-4.0f, 3.74f);
                        path.e();
                        // The finished path is added with the fill before builder.b() produces the
                        // icon, which is then stored so the null check skips the build on later
                        // draws.
                        Q0.d_2.a(builder, path.J, fill);
                        icon = builder.b();
                        W2.a_2.e = icon;
                    }
                    // The default covers variant 4 and above, and the tint is accentColor2 only
                    // while visionMode is SCREEN.
                    o0.M_2.a(icon, "Показать экран IPI", null, this.state.visionMode == CaptureMode.SCREEN ? ActionIcons.accentColor2 : ActionIcons.accentColor, composer5, 48, 4);
                }
                return unit;
        }
    }
}
