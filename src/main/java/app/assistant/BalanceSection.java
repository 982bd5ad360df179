/*
 * Supplies the bodies of several composable sections through one T2.f_2 callback, chosen by mode.
 * Mode 0 shows the account name and the formatted balance, then a row with a top-up button and a
 * logout button. Modes 1 and 2 turn each entry of ActionIcons.menuOptions into a dropdown item
 * that builds an ActionCallback. Any other mode draws a column of reminders, each with an expanded
 * flag read from a SnapshotStateMap. The viewModel, state and extra fields are shared by all
 * modes, but their expected types differ per mode, so the constructor used decides which branch an
 * instance can run.
 */
package app.assistant;

import app.auth.ReminderDto;
import java.util.Arrays;
import java.util.List;

public final class BalanceSection implements T2.f_2 {
    /**
     * Selects the branch in f. The first constructor sets 0, the third sets 3, and the second
     * passes its argument through. Any value other than 0, 1 and 2 falls to the reminders branch.
     */
    public final int mode;
    public final AssistantViewModel viewModel;
    /**
     * An AppState for modes 0, 1 and 2, and a List of ReminderDto for the reminders branch; each
     * branch casts it to the type it needs.
     */
    public final Object state;
    /**
     * A MutableState for the first three modes, handed on to ToggleCallback or ActionCallback. For
     * the reminders branch it is a SnapshotStateMap from reminder id to expanded flag.
     */
    public final Object extra;

    public BalanceSection(AppState appState, AssistantViewModel assistantViewModel, androidx.compose.runtime.MutableState mutableState) {
        this.mode = 0;
        this.state = appState;
        this.viewModel = assistantViewModel;
        this.extra = mutableState;
    }

    public BalanceSection(AssistantViewModel assistantViewModel, AppState appState, androidx.compose.runtime.MutableState mutableState, int mode) {
        this.mode = mode;
        this.viewModel = assistantViewModel;
        this.state = appState;
        this.extra = mutableState;
    }

    /**
     * The only constructor that sets mode 3. It pairs the reminder list with its expansion map, as
     * the default branch of f requires.
     */
    public BalanceSection(List list, androidx.compose.runtime.snapshots.SnapshotStateMap stateMap, AssistantViewModel assistantViewModel) {
        this.mode = 3;
        this.state = list;
        this.extra = stateMap;
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object f(Object scopeArg, Object composerArg, Object changedArg) {
        // Each branch casts scopeArg and the state fields to the types its body uses, so pairing a
        // mode with the wrong constructor fails at these casts with ClassCastException.
        switch (this.mode) {
            case 0:
                a0.u_2 SettingsSection = (a0.u_2) scopeArg;
                r0.o_2 composer = (r0.o_2) composerArg;
                int flags = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(SettingsSection, "$this$SettingsSection");
                // The body is emitted unless bit 0 of flags is clear, bit 4 is set and
                // composer.B() returns true; then only composer.P() runs. For example, flags 16
                // gives 16 & 17 == 16 and may take the short path, while 17 or 0 never does.
                if ((flags & 17) == 16 && composer.B()) {
                    composer.P();
                } else {
                    String accountName = ((AppState) this.state).accountName;
                    // When kotlin.text.StringsKt.isBlank accepts the name, a dash is shown in its place.
                    if (kotlin.text.StringsKt.isBlank(accountName)) {
                        accountName = "—";
                    }
                    o0.q1_2.b(accountName, null, ActionIcons.textColor, w1.p_2.c(15), p1.k_2.N, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(D0.m_2.a, 2), composer);
                    Number number = ((AppState) this.state).balance;
                    // A null balance shows the placeholder ending in an ellipsis. Otherwise
                    // number.doubleValue() is formatted with "%.2f" in the default locale, so 12.5
                    // becomes 12.50 and an Integer 7 becomes 7.00, with the decimal separator
                    // following that locale.
                    o0.q1_2.b(number != null ? A.r_2.j("Баланс: ", String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(number.doubleValue())}, 1)), " кредитов") : "Баланс: …", null, ActionIcons.mutedColor, w1.p_2.c(13), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(D0.m_2.a, 10), composer);
                    // Row holding the two balance buttons
                    a0.O_2 measurePolicy = a0.N_2.a(a0.j_2.a, D0.b_2.S, composer, 0);
                    int keyHash = composer.P;
                    r0.f0_2 localMap = composer.m();
                    D0.p_2 rowModifier = D0.a_2.c(D0.m_2.a, composer);
                    b1.n_2 nodeConstructor = b1.i.b;
                    // composer.Y() opens the row node, and the composer.p(true) at the end of this
                    // branch closes it. The O check calls composer.l with nodeConstructor when the
                    // node is first inserted and composer.h0() otherwise.
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeConstructor);
                    } else {
                        composer.h0();
                    }
                    r0.d_2.T(b1.i.e, measurePolicy, composer);
                    r0.d_2.T(b1.i.d, localMap, composer);
                    b1.h_2 keyHashSetter = b1.i.f;
                    // The key hash is written only for a freshly inserted node or when the
                    // stored value differs from keyHash.
                    if (composer.O || (!kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(keyHash)))) {
                        A.r_2.p(keyHash, composer, keyHash, keyHashSetter);
                    }
                    r0.d_2.T(b1.i.c, rowModifier, composer);
                    // Each composer.U(5004770) is paired with the composer.p(false) after its
                    // callback lookup. Keep these pairs and the Y/p(true) pair balanced when
                    // moving steps.
                    composer.U(5004770);
                    AssistantViewModel assistantViewModel = this.viewModel;
                    boolean changed = composer.h(assistantViewModel);
                    Object rememberedValue = composer.K();
                    r0.P_2 empty = r0.l_2.a;
                    // The top-up callback is rebuilt only when composer.h reports a different
                    // viewModel or the slot from composer.K() still equals r0.l_2.a. Otherwise the
                    // stored CallbackFactory with argument 9 is reused.
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new CallbackFactory(assistantViewModel, 9);
                        composer.e0(rememberedValue);
                    }
                    T2.a_2 onClick = (T2.a_2) rememberedValue;
                    composer.p(false);
                    o0.r0_2.b(onClick, a0.P_2.a(), false, null, null, null, null, null, SettingsLambdas.topUpButtonContent, composer, 805306368, 508);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.n(D0.m_2.a, 8), composer);
                    composer.U(5004770);
                    Object rememberedValue2 = composer.K();
                    // Unlike the top-up callback, this one checks no inputs. A ToggleCallback over
                    // extra is built only while the slot still equals r0.l_2.a, and later passes
                    // reuse it.
                    if (rememberedValue2 == empty) {
                        rememberedValue2 = new ToggleCallback((androidx.compose.runtime.MutableState) this.extra, 18);
                        composer.e0(rememberedValue2);
                    }
                    T2.a_2 onClick2 = (T2.a_2) rememberedValue2;
                    composer.p(false);
                    o0.r0_2.f(onClick2, a0.P_2.a(), false, null, null, null, null, SettingsLambdas.logoutButtonContent, composer, 805306374, 508);
                    // Closes the row node opened by composer.Y(). It has to follow both buttons so
                    // that they are emitted inside the row.
                    composer.p(true);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                androidx.compose.foundation.layout.ColumnScope DropdownMenu = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DropdownMenu, "$this$DropdownMenu");
                if ((flags2 & 17) == 16 && composer2.B()) {
                    composer2.P();
                } else {
                    // Emits one dropdown item per pair in ActionIcons.menuOptions. The first
                    // element is the option key given to the callback and the second is the shown
                    // label; an empty list emits no items.
                    for (kotlin.Pair option : (List<kotlin.Pair>) ActionIcons.menuOptions) {
                        String optionKey = (String) option.getFirst();
                        String label = (String) option.getSecond();
                        z0.a_2 b = z0.f_2.b(-1360185670, new LabelContent(label, 1), composer2);
                        composer2.U(-1224400529);
                        AssistantViewModel assistantViewModel2 = this.viewModel;
                        // The results of composer.h for viewModel and appState and of composer.f
                        // for optionKey are joined with non-short-circuit OR, so every check call
                        // runs on each pass. Any true result, or an empty slot, rebuilds the
                        // ActionCallback for this option.
                        boolean changed3 = composer2.h(assistantViewModel2) | composer2.f(optionKey);
                        AppState appState = (AppState) this.state;
                        boolean changed4 = changed3 | composer2.h(appState);
                        Object rememberedValue4 = composer2.K();
                        if (changed4 || rememberedValue4 == r0.l_2.a) {
                            rememberedValue4 = new ActionCallback(assistantViewModel2, optionKey, appState, (androidx.compose.runtime.MutableState) this.extra);
                            composer2.e0(rememberedValue4);
                        }
                        kotlin.jvm.functions.Function0 onClick3 = (kotlin.jvm.functions.Function0) rememberedValue4;
                        composer2.p(false);
                        o0.l_2.b(b, onClick3, null, false, null, null, composer2, 6);
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                androidx.compose.foundation.layout.ColumnScope DropdownMenu2 = (androidx.compose.foundation.layout.ColumnScope) scopeArg;
                r0.o_2 composer3 = (r0.o_2) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(DropdownMenu2, "$this$DropdownMenu");
                if ((flags3 & 17) == 16 && composer3.B()) {
                    composer3.P();
                } else {
                    // Follows the same per-option loop as mode 1. Here the label is built with
                    // LabelContent variant 2, and ActionCallback receives appState before
                    // optionKey, which selects a different constructor.
                    for (kotlin.Pair option2 : (List<kotlin.Pair>) ActionIcons.menuOptions) {
                        String optionKey2 = (String) option2.getFirst();
                        String label2 = (String) option2.getSecond();
                        z0.a_2 b2 = z0.f_2.b(-590140637, new LabelContent(label2, 2), composer3);
                        composer3.U(-1224400529);
                        AssistantViewModel assistantViewModel3 = this.viewModel;
                        boolean changed6 = composer3.h(assistantViewModel3);
                        AppState appState2 = (AppState) this.state;
                        boolean changed7 = changed6 | composer3.h(appState2) | composer3.f(optionKey2);
                        Object rememberedValue6 = composer3.K();
                        if (changed7 || rememberedValue6 == r0.l_2.a) {
                            rememberedValue6 = new ActionCallback(assistantViewModel3, appState2, optionKey2, (androidx.compose.runtime.MutableState) this.extra);
                            composer3.e0(rememberedValue6);
                        }
                        kotlin.jvm.functions.Function0 onClick4 = (kotlin.jvm.functions.Function0) rememberedValue6;
                        composer3.p(false);
                        o0.l_2.b(b2, onClick4, null, false, null, null, composer3, 6);
                    }
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.animation.AnimatedVisibilityScope AnimatedVisibility = (androidx.compose.animation.AnimatedVisibilityScope) scopeArg;
                r0.o_2 composer4 = (r0.o_2) composerArg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(AnimatedVisibility, "$this$AnimatedVisibility");
                D0.m_2 modifier = D0.m_2.a;
                // Reminders are laid out in a column node opened by composer4.Y() and closed by
                // the final composer4.p(true).
                a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.c, D0.b_2.V, composer4, 0);
                int keyHash = composer4.P;
                r0.f0_2 localMap2 = composer4.m();
                D0.p_2 columnModifier = D0.a_2.c(modifier, composer4);
                b1.n_2 nodeConstructor2 = b1.i.b;
                composer4.Y();
                if (composer4.O) {
                    composer4.l(nodeConstructor2);
                } else {
                    composer4.h0();
                }
                r0.d_2.T(b1.i.e, columnPolicy, composer4);
                r0.d_2.T(b1.i.d, localMap2, composer4);
                b1.h_2 keyHashSetter2 = b1.i.f;
                if (composer4.O || (!kotlin.jvm.internal.Intrinsics.areEqual(composer4.K(), Integer.valueOf(keyHash)))) {
                    A.r_2.p(keyHash, composer4, keyHash, keyHashSetter2);
                }
                r0.d_2.T(b1.i.c, columnModifier, composer4);
                // Opened here and closed by the composer4.p(false) right after the loop.
                composer4.U(-1758536196);
                for (ReminderDto reminderDto : (List<ReminderDto>) this.state) {
                    // Each reminder's body sits between this composer4.Q call, which is given
                    // reminderDto.id, and the composer4.p(false) below it.
                    composer4.Q(1628580225, 0, reminderDto.id, null);
                    androidx.compose.runtime.snapshots.SnapshotStateMap stateMap = (androidx.compose.runtime.snapshots.SnapshotStateMap) this.extra;
                    // The expanded flag is true only when the map holds Boolean.TRUE for this id.
                    // A missing id, a null value or false all give false.
                    ActionIcons.AnimatedReveal(reminderDto, kotlin.jvm.internal.Intrinsics.areEqual(stateMap.get(reminderDto.id), Boolean.TRUE), this.viewModel, composer4, 0);
                    composer4.p(false);
                }
                composer4.p(false);
                composer4.p(true);
                return kotlin.Unit.INSTANCE;
        }
    }
}
