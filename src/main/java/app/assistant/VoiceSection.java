/*
 * Supplies two settings-section bodies through one T2.f_2 callback chosen by mode. Mode 0 draws
 * three rows, each pairing a label with a switch bound to an AppState flag (speakReplies,
 * wakeAfterPause, backgroundWakeWord) and followed by a hint line. Two buttons come after the
 * rows. The switch and button callbacks are remembered against viewModel. Any other mode shows how
 * many reminders AppState holds, plus a reminders button. The first constructor sets mode 1 and
 * the second sets mode 0.
 */
package app.assistant;

public final class VoiceSection implements T2.f_2 {
    /**
     * 0 selects the voice rows. The 1 set by the first constructor falls to the default branch.
     */
    public final int mode;
    public final AssistantViewModel viewModel;
    /**
     * Read on every pass for the three switch states and the reminder count. Each switch's change
     * callback is built from viewModel, not from this object.
     */
    public final AppState settings;

    public VoiceSection(AppState appState, AssistantViewModel assistantViewModel) {
        this.mode = 1;
        this.settings = appState;
        this.viewModel = assistantViewModel;
    }

    public VoiceSection(AssistantViewModel assistantViewModel, AppState appState) {
        this.mode = 0;
        this.viewModel = assistantViewModel;
        this.settings = appState;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                a0.u_2 section = (a0.u_2) scope;
                r0.o_2 composer = (r0.o_2) composerArg;
                int changedFlags = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section, "$this$SettingsSection");
                // The body runs unless bit 0 of changedFlags is clear, bit 4 is set and
                // composer.B() returns true. For example, 16 may take the short path, while 17
                // never does.
                if ((changedFlags & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    D0.g_2 alignment = D0.b_2.T;
                    D0.m_2 modifier = D0.m_2.a;
                    a0.b_2 arrangement = a0.j_2.a;
                    // Row: label and switch for spoken replies
                    a0.O_2 measurePolicy = a0.N_2.a(arrangement, alignment, composer, 48);
                    // composer.P is read again for each row rather than reused. Each of keyHash,
                    // keyHash2 and keyHash3 is compared with the value from composer.K() before
                    // A.r_2.p is called.
                    int keyHash = composer.P;
                    r0.f0_2 localMap = composer.m();
                    D0.p_2 rowModifier = D0.a_2.c(modifier, composer);
                    // nodeConstructor and the b1.i setters are read once here and reused for all
                    // three rows.
                    b1.n_2 nodeConstructor = b1.i.b;
                    // Opens the first row node. The composer.p(true) after the switch closes it
                    // before the hint text, so each hint is emitted outside its row.
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    b1.h_2 policySetter = b1.i.e;
                    r0.d_2.T(policySetter, measurePolicy, composer);
                    b1.h_2 localMapSetter = b1.i.d;
                    r0.d_2.T(localMapSetter, localMap, composer);
                    b1.h_2 keyHashSetter = b1.i.f;
                    if (composer.O || (!kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash)))) {
                        A.r_2.p(keyHash, composer, keyHash, keyHashSetter);
                    }
                    b1.h_2 modifierSetter = b1.i.c;
                    r0.d_2.T(modifierSetter, rowModifier, composer);
                    long titleColor = ActionIcons.textColor;
                    o0.q1_2.b("Озвучивать ответы голосом", a0.P_2.a(), titleColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                    // The switch shows the value settings held when this body last ran. Toggling
                    // it goes only through the remembered callback.
                    boolean speakReplies = this.settings.speakReplies;
                    composer.U(5004770);
                    AssistantViewModel assistantViewModel = this.viewModel;
                    boolean changed = composer.h(assistantViewModel);
                    Object rememberedValue = composer.K();
                    r0.P_2 empty = r0.l_2.a;
                    // Rebuilt when composer.h reports a different viewModel or the slot still
                    // equals r0.l_2.a. Each row passes its own integer to SwitchCallback: 7 here,
                    // 8 and 9 below.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new SwitchCallback(assistantViewModel, 7);
                        composer.e0(rememberedValue);
                    }
                    T2.c_2 speakRepliesChange = (T2.c_2) rememberedValue;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(speakReplies, speakRepliesChange, null, false, null, composer, 0);
                    composer.p(true);
                    long hintColor = ActionIcons.mutedColor;
                    o0.q1_2.b("Выкл — IPI молчит, отвечает только текстом на экране (и в живом диалоге тоже).", null, hintColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    // The same 8-unit vertical gap separates the first and second rows and the
                    // second and third rows.
                    float spacing = 8;
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
                    // The second row repeats the first row's steps with its own measure policy,
                    // locals and modifier, and reuses the same node constructor and setters.
                    a0.O_2 measurePolicy2 = a0.N_2.a(arrangement, alignment, composer, 48);
                    int keyHash2 = composer.P;
                    r0.f0_2 localMap2 = composer.m();
                    D0.p_2 rowModifier2 = D0.a_2.c(modifier, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    r0.d_2.T(policySetter, measurePolicy2, composer);
                    r0.d_2.T(localMapSetter, localMap2, composer);
                    // keyHash2 is written only for a new node or when the stored value
                    // differs from it.
                    if (composer.O || (!kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash2)))) {
                        A.r_2.p(keyHash2, composer, keyHash2, keyHashSetter);
                    }
                    r0.d_2.T(modifierSetter, rowModifier2, composer);
                    o0.q1_2.b("Просыпаться на «IPI» после паузы", a0.P_2.a(), titleColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                    composer.U(5004770);
                    boolean changed2 = composer.h(assistantViewModel);
                    Object rememberedValue2 = composer.K();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new SwitchCallback(assistantViewModel, 8);
                        composer.e0(rememberedValue2);
                    }
                    T2.c_2 wakeAfterPauseChange = (T2.c_2) rememberedValue2;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(this.settings.wakeAfterPause, wakeAfterPauseChange, null, false, null, composer, 0);
                    composer.p(true);
                    o0.q1_2.b("Когда вы сказали «остановись», IPI ждёт слово «IPI» и снова включается. Выкл — будить только кнопкой.", null, hintColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, spacing), composer);
                    // The third row follows the same open, set and close pattern as the two above
                    // it.
                    a0.O_2 measurePolicy3 = a0.N_2.a(arrangement, alignment, composer, 48);
                    int keyHash3 = composer.P;
                    r0.f0_2 localMap3 = composer.m();
                    D0.p_2 rowModifier3 = D0.a_2.c(modifier, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    r0.d_2.T(policySetter, measurePolicy3, composer);
                    r0.d_2.T(localMapSetter, localMap3, composer);
                    if (composer.O || (!kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash3)))) {
                        A.r_2.p(keyHash3, composer, keyHash3, keyHashSetter);
                    }
                    r0.d_2.T(modifierSetter, rowModifier3, composer);
                    o0.q1_2.b("Слышать «IPI», когда приложение закрыто", a0.P_2.a(), titleColor, w1.p_2.c(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                    composer.U(5004770);
                    boolean changed3 = composer.h(assistantViewModel);
                    Object rememberedValue3 = composer.K();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new SwitchCallback(assistantViewModel, 9);
                        composer.e0(rememberedValue3);
                    }
                    T2.c_2 backgroundWakeChange = (T2.c_2) rememberedValue3;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(this.settings.backgroundWakeWord, backgroundWakeChange, null, false, null, composer, 0);
                    composer.p(true);
                    o0.q1_2.b("Слушает ключевую фразу в фоне и сам открывает диалог. Немного расходует батарею. Чтобы экран открывался сам, дайте разрешение «Поверх других окон» (кнопка ниже).", null, hintColor, w1.p_2.c(12), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131058);
                    // The two buttons follow the third row's hint, outside any row. Each has its
                    // own remembered CallbackFactory, with arguments 10 and 11, rebuilt under the
                    // same viewModel check.
                    composer.U(5004770);
                    boolean changed4 = composer.h(assistantViewModel);
                    Object rememberedValue4 = composer.K();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new CallbackFactory(assistantViewModel, 10);
                        composer.e0(rememberedValue4);
                    }
                    T2.a_2 listenClick = (T2.a_2) rememberedValue4;
                    composer.p(false);
                    // Both buttons get an a0.J_2 built from this zero value on all four sides.
                    float noPadding = 0;
                    o0.r0_2.g(listenClick, null, false, null, null, new a0.J_2(noPadding, noPadding, noPadding, noPadding), SettingsLambdas.listenButtonContent, composer, 817889280, 382);
                    composer.U(5004770);
                    boolean changed5 = composer.h(assistantViewModel);
                    Object rememberedValue5 = composer.K();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new CallbackFactory(assistantViewModel, 11);
                        composer.e0(rememberedValue5);
                    }
                    T2.a_2 voiceStudioClick = (T2.a_2) rememberedValue5;
                    composer.p(false);
                    o0.r0_2.g(voiceStudioClick, null, false, null, null, new a0.J_2(noPadding, noPadding, noPadding, noPadding), SettingsLambdas.copyVoiceButtonContent, composer, 817889280, 382);
                }
                return kotlin.Unit.INSTANCE;
            default:
                a0.u_2 section2 = (a0.u_2) scope;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                int changedFlags2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(section2, "$this$SettingsSection");
                if ((changedFlags2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // A non-empty list shows the count through k0.y_2.a, for example the prefix
                    // with 3 for three reminders. An empty list shows the fallback text.
                    int size = this.settings.reminders.size();
                    o0.q1_2.b(size > 0 ? k0.y_2.a("Запланировано записей: ", size) : "Пока ничего не запланировано.", null, ActionIcons.mutedColor, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3456, 0, 131058);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(D0.m_2.a, 8), composer2);
                    composer2.U(5004770);
                    AssistantViewModel assistantViewModel2 = this.viewModel;
                    boolean changed6 = composer2.h(assistantViewModel2);
                    Object rememberedValue6 = composer2.K();
                    // Rebuilt with argument 13 when composer.h reports a different viewModel or
                    // the slot still equals r0.l_2.a.
                    if (changed6 || rememberedValue6 == r0.l_2.a) {
                        rememberedValue6 = new CallbackFactory(assistantViewModel2, 13);
                        composer2.e0(rememberedValue6);
                    }
                    T2.a_2 remindersClick = (T2.a_2) rememberedValue6;
                    composer2.p(false);
                    // This button gets androidx.compose.foundation.layout.c_2.a as its modifier,
                    // whereas the mode-0 buttons pass null.
                    o0.r0_2.b(remindersClick, androidx.compose.foundation.layout.c_2.a, false, null, null, null, null, null, SettingsLambdas.remindersButtonContent, composer2, 805306416, 508);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
