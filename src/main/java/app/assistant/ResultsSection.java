package app.assistant;

/**
 * One Function2 lambda whose kind selects the body to run. The three Object fields are reused with
 * a different type for each kind, so each cast in invoke has to match the constructor that set the
 * kind.
 */
public final class ResultsSection implements kotlin.jvm.functions.Function2 {

    public final int kind;
    public final Object stateHolder;
    public final Object payload;
    public final Object viewModel;

    /**
     * Builds kind 1. state goes to stateHolder and otherState goes to payload, and both become
     * inputs to the AuthAction built in case 1.
     */
    public ResultsSection(androidx.compose.runtime.MutableState state, AgentViewModel viewModel, androidx.compose.runtime.MutableState otherState) {
        this.kind = 1;
        this.stateHolder = state;
        this.viewModel = viewModel;
        this.payload = otherState;
    }

    /**
     * The argument order does not match the field order: first becomes payload, second becomes
     * viewModel and third becomes stateHolder. Kind 0 expects a UiState, an AgentViewModel and an
     * r0.V_2. Any other kind except 1 expects a z0.a_2 content, a Q0.e_2 icon and a String title.
     */
    public ResultsSection(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.payload = first;
        this.viewModel = second;
        this.stateHolder = third;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // kind picks which piece of UI this lambda draws
        switch (this.kind) {
            case 0:
                r0.o_2 composer = (r0.o_2) composerArg;
                // When the low two bits of the changed mask equal 2 and the composer allows
                // skipping, the whole section is skipped and nothing below runs.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
                    composer.P();
                } else {
                    D0.m_2 modifierCompanion = D0.m_2.a;
                    D0.Modifier paddedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 14);
                    a0.t_2 columnPolicy = a0.r_2.a(a0.j_2.c, D0.b_2.V, composer, 0);
                    int compoundKey = composer.P;
                    r0.f0_2 localMap = composer.m();
                    D0.Modifier columnModifier = D0.a_2.c(paddedModifier, composer);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory = b1.i.b;
                    composer.Y();
                    // While inserting, the node is created from the factory. Otherwise the
                    // existing node is reused, so the setters below only update it.
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    r0.d_2.T(b1.i.e, columnPolicy, composer);
                    r0.d_2.T(b1.i.d, localMap, composer);
                    b1.h_2 keySetter = b1.i.f;
                    // The compound key is written only on insert or when the stored key differs,
                    // which avoids a write on every recomposition.
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKey))) {
                        A.r_2.p(compoundKey, composer, compoundKey, keySetter);
                    }
                    r0.d_2.T(b1.i.c, columnModifier, composer);
                    // This group stays open until the p(false) in whichever collapsed branch runs,
                    // so both branches must close it exactly once.
                    composer.U(242527612);
                    UiState uiState = (UiState) this.payload;
                    boolean collapsed = uiState.agentResultsCollapsed;
                    D0.g_2 verticalAlignment = D0.b_2.T;
                    a0.O_2 rowPolicy = a0.N_2.a(a0.j_2.a, verticalAlignment, composer, 48);
                    int compoundKey2 = composer.P;
                    r0.f0_2 localMap2 = composer.m();
                    D0.Modifier rowModifier = D0.a_2.c(modifierCompanion, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    r0.d_2.T(b1.i.e, rowPolicy, composer);
                    r0.d_2.T(b1.i.d, localMap2, composer);
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), Integer.valueOf(compoundKey2))) {
                        A.r_2.p(compoundKey2, composer, compoundKey2, keySetter);
                    }
                    r0.d_2.T(b1.i.c, rowModifier, composer);
                    Q0.e_2 resultsIcon = W2.a_2.p();
                    long iconTint = ActionIcons.accent;
                    o0.M_2.a(resultsIcon, null, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 18), iconTint, composer, 3504, 0);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion, 6), composer);
                    // The collapsed title is built from the result count. The expanded title
                    // defaults to the fixed text and is replaced by one that names the task when
                    // kotlin.text.StringsKt.isBlank returns false for it.
                    String title = collapsed ? r.v_2.c(uiState.agentResults.size(), "Результаты (", ")") : "Готово — результат";
                    if (!collapsed) {
                        String task = uiState.agentResultTask;
                        if (!kotlin.text.StringsKt.isBlank(task)) {
                            title = "Готово: ".concat(task);
                        }
                    }
                    long textColor = ActionIcons.textPrimary;
                    long fontSize = w1.p_2.c(13);
                    androidx.compose.ui.text.font.FontWeight fontWeight = p1.k_2.N;
                    D0.Modifier weightModifier = a0.P_2.a();
                    composer.U(-1633490746);
                    // The title click is rebuilt whenever the view model or collapsed changes, so
                    // the action always holds the current collapsed value.
                    boolean changed = composer.h((AgentViewModel) this.viewModel) | composer.g(collapsed);
                    Object titleClick = composer.K();
                    if (changed || titleClick == r0.l_2.a) {
                        titleClick = new ToggleAction((AgentViewModel) this.viewModel, collapsed, 0);
                        composer.e0(titleClick);
                    }
                    composer.p(false);
                    o0.q1_2.b(title, androidx.compose.foundation.a_2.f(weightModifier, false, null, (kotlin.jvm.functions.Function0) titleClick, 7), textColor, fontSize, fontWeight, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 200064, 3120, 120784);
                    composer.U(-1633490746);
                    boolean changed2 = composer.h((AgentViewModel) this.viewModel) | composer.g(collapsed);
                    Object toggleClick = composer.K();
                    if (changed2 || toggleClick == r0.l_2.a) {
                        // Same arguments as the title click apart from the last one. The two click
                        // targets differ only in that ToggleAction mode.
                        toggleClick = new ToggleAction((AgentViewModel) this.viewModel, collapsed, 1);
                        composer.e0(toggleClick);
                    }
                    composer.p(false);
                    o0.r0_2.e((kotlin.jvm.functions.Function0) toggleClick, androidx.compose.foundation.layout.c_2.j(modifierCompanion, 32), false, null, z0.f_2.b(-641245758, new ActionLabelContent(0, collapsed), composer), composer, 196656, 28);
                    composer.U(5004770);
                    Object closeClick = composer.K();
                    // Cached with no keys, so it is built once, on first composition, with the
                    // stateHolder held at that time.
                    if (closeClick == r0.l_2.a) {
                        closeClick = new ToggleAction2((androidx.compose.runtime.MutableState) this.stateHolder, 16);
                        composer.e0(closeClick);
                    }
                    composer.p(false);
                    o0.r0_2.g((kotlin.jvm.functions.Function0) closeClick, null, false, null, null, null, ComposableSingletons.resultsIconButtonContent, composer, 805306374, 510);
                    // Closes the header row. The column stays open until the final p(true).
                    composer.p(true);
                    // When collapsed, only the group opened before the header is closed and no
                    // list is emitted.
                    if (collapsed) {
                        composer.p(false);
                    } else {
                        a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 4), composer);
                        D0.Modifier listModifier = androidx.compose.foundation.layout.c_2.g(androidx.compose.foundation.layout.c_2.a, 0.0f, 380, 1);
                        a0.g_2 spacing = new a0.g_2(2);
                        composer.U(-1633490746);
                        // The list content is keyed on both uiState and the view model, so a new
                        // UiState instance rebuilds the item lambda.
                        boolean changed3 = composer.h(uiState) | composer.h((AgentViewModel) this.viewModel);
                        Object cachedContent = composer.K();
                        if (changed3 || cachedContent == r0.l_2.a) {
                            cachedContent = new ListContentBuilder(uiState, (AgentViewModel) this.viewModel, 1);
                            composer.e0(cachedContent);
                        }
                        kotlin.jvm.functions.Function1 listContent = (kotlin.jvm.functions.Function1) cachedContent;
                        composer.p(false);
                        D3.d_2.B(24582, 238, null, listModifier, listContent, null, spacing, null, null, composer, false);
                        // Closes the group opened before the header row. The cached-content group
                        // was already closed just above.
                        composer.p(false);
                    }
                    composer.p(true);
                }
                return unit;
            case 1:
                r0.o_2 composer2 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.B()) {
                    composer2.P();
                } else {
                    composer2.U(-1746271574);
                    // Only stateHolder and the view model are keys. A change to payload alone
                    // keeps the old AuthAction.
                    boolean stateChanged = composer2.f((androidx.compose.runtime.MutableState) this.stateHolder);
                    AgentViewModel agentViewModel = (AgentViewModel) this.viewModel;
                    boolean changed4 = stateChanged | composer2.h(agentViewModel);
                    Object authClick = composer2.K();
                    if (changed4 || authClick == r0.l_2.a) {
                        authClick = new AuthAction(agentViewModel, (androidx.compose.runtime.MutableState) this.payload, (androidx.compose.runtime.MutableState) this.stateHolder, 2);
                        composer2.e0(authClick);
                    }
                    composer2.p(false);
                    o0.r0_2.g((kotlin.jvm.functions.Function0) authClick, null, false, null, null, null, ComposableSingletons.authIconButtonContent, composer2, 805306368, 510);
                }
                return unit;
            default:
                r0.o_2 composer3 = (r0.o_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.B()) {
                    composer3.P();
                } else {
                    // Draws a titled block: a column with a row holding an icon and a title, then
                    // the caller's content below the row.
                    D0.m_2 modifierCompanion2 = D0.m_2.a;
                    D0.Modifier paddedModifier2 = androidx.compose.foundation.layout.b_2.h(modifierCompanion2, 16);
                    a0.t_2 columnPolicy2 = a0.r_2.a(a0.j_2.c, D0.b_2.V, composer3, 0);
                    int compoundKey3 = composer3.P;
                    r0.f0_2 localMap3 = composer3.m();
                    D0.Modifier columnModifier2 = D0.a_2.c(paddedModifier2, composer3);
                    b1.j_2.G.getClass();
                    b1.n_2 nodeFactory2 = b1.i.b;
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(nodeFactory2);
                    } else {
                        composer3.h0();
                    }
                    r0.d_2.T(b1.i.e, columnPolicy2, composer3);
                    r0.d_2.T(b1.i.d, localMap3, composer3);
                    b1.h_2 keySetter2 = b1.i.f;
                    if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), Integer.valueOf(compoundKey3))) {
                        A.r_2.p(compoundKey3, composer3, compoundKey3, keySetter2);
                    }
                    r0.d_2.T(b1.i.c, columnModifier2, composer3);
                    a0.u_2 columnScope = a0.u_2.a;
                    D0.g_2 verticalAlignment2 = D0.b_2.T;
                    a0.O_2 rowPolicy2 = a0.N_2.a(a0.j_2.a, verticalAlignment2, composer3, 48);
                    int compoundKey4 = composer3.P;
                    r0.f0_2 localMap4 = composer3.m();
                    D0.Modifier rowModifier2 = D0.a_2.c(modifierCompanion2, composer3);
                    composer3.Y();
                    if (composer3.O) {
                        composer3.l(nodeFactory2);
                    } else {
                        composer3.h0();
                    }
                    r0.d_2.T(b1.i.e, rowPolicy2, composer3);
                    r0.d_2.T(b1.i.d, localMap4, composer3);
                    if (composer3.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.K(), Integer.valueOf(compoundKey4))) {
                        A.r_2.p(compoundKey4, composer3, compoundKey4, keySetter2);
                    }
                    r0.d_2.T(b1.i.c, rowModifier2, composer3);
                    long tint = ActionIcons.accent;
                    D0.Modifier iconModifier = androidx.compose.foundation.layout.c_2.j(modifierCompanion2, 18);
                    o0.M_2.a((Q0.e_2) this.viewModel, null, iconModifier, tint, composer3, 3504, 0);
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.n(modifierCompanion2, 8), composer3);
                    o0.q1_2.b((String) this.stateHolder, null, tint, w1.p_2.c(15), p1.k_2.N, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 200064, 0, 131026);
                    // Closes the icon and title row before the spacer, so the spacer and content
                    // sit in the column, not in the row.
                    composer3.p(true);
                    // The payload content is invoked with the column scope. The p(true) after it
                    // closes the column.
                    a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion2, 10), composer3);
                    ((z0.a_2) this.payload).f(columnScope, composer3, 6);
                    composer3.p(true);
                }
                return unit;
        }
    }
}
