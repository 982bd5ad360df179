/*
 * Content lambdas for four animated panels, chosen by variant, that end in
 * ActionIcons.showCalendarScreen, VoiceOrbPanel, renderSettings or historyContent. Each branch
 * checks the AnimatedVisibility receiver, obtains a first callback over visibleState and passes it
 * to a.a_2.a, then emits one node laid out by a0.n_2.e with the given modifier. Inside that node
 * it reads AppState from valueState and hands it, the owner view model and a second callback over
 * the same visibleState to the panel function. The variant only picks the two callback kinds and
 * the panel; the rest of the sequence is identical in every branch.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class SheetContent implements Function3 {
    public final int variant;
    /**
     * Applied to the emitted node through D0.a_2.c, not to the AnimatedVisibility receiver.
     */
    public final D0.p_2 modifier;
    /**
     * Captured by every callback built in invoke, so both callbacks of a branch act on this one
     * state.
     */
    public final androidx.compose.runtime.MutableState visibleState;
    /**
     * Passed unchanged to the panel function.
     */
    public final AssistantViewModel owner;
    /**
     * Must hold an AppState; it is cast without a check on every invocation.
     */
    public final androidx.compose.runtime.MutableState valueState;

    public SheetContent(D0.p_2 modifier, androidx.compose.runtime.MutableState visibleState, AssistantViewModel owner, androidx.compose.runtime.MutableState valueState, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.visibleState = visibleState;
        this.owner = owner;
        this.valueState = valueState;
    }

    /**
     * Every branch runs the same fixed sequence and returns Unit; nothing here decides to skip
     * composing the panel.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                r0.o_2 composer = (r0.o_2) composerArg;
                // Throws if the receiver is null, before anything reaches the composer.
                Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
                // U(5004770) is followed by p(false) right after the callback is read; the same
                // pair with the same number surrounds the second callback below.
                composer.U(5004770);
                Object remembered = composer.K();
                r0.P_2 empty = r0.l_2.a;
                androidx.compose.runtime.MutableState mutableState = this.visibleState;
                // The callback is built and passed to e0 only when K() returns the r0.l_2.a
                // sentinel; any other value is cast to Function0, so that slot must never hold
                // anything else.
                if (remembered == empty) {
                    // FlagAction kind 27 here and 28 for the second callback; both are built over
                    // the same visibleState.
                    remembered = new FlagAction(mutableState, 27);
                    composer.e0(remembered);
                }
                Function0 action0 = (Function0) remembered;
                composer.p(false);
                // The first callback goes to a.a_2.a together with false and the numbers 48 and 1.
                a.a_2.a(false, action0, composer, 48, 1);
                Z0.H_2 measurePolicy = a0.n_2.e(D0.b_2.J, false);
                // keyHash is read before the node is opened and compared at the hash step below.
                int keyHash = composer.P;
                r0.f0_2 localMap = composer.m();
                D0.p_2 materialized = D0.a_2.c(this.modifier, composer);
                b1.j_2.G.getClass();
                b1.n_2 constructor = b1.i.b;
                // Y() here pairs with the p(true) just before the return; each branch has exactly
                // one of each, and edits should keep them matched.
                composer.Y();
                // When composer.O is true the constructor is passed to l, otherwise h0 is called;
                // the setter writes follow in both cases.
                if (composer.O) {
                    composer.l(constructor);
                } else {
                    composer.h0();
                }
                r0.d_2.T(b1.i.e, measurePolicy, composer);
                r0.d_2.T(b1.i.d, localMap, composer);
                b1.h_2 setter = b1.i.f;
                // The hash setter runs only when O is true or the value from K() differs from
                // keyHash, so an unchanged hash skips A.r_2.p.
                if (composer.O || !Intrinsics.areEqual(composer.K(), keyHash)) {
                    A.r_2.p(keyHash, composer, keyHash, setter);
                }
                // The materialized modifier is written last, after measure policy, locals and
                // hash.
                r0.d_2.T(b1.i.c, materialized, composer);
                // Reading the MutableState during composition ties this content to later changes
                // of valueState; a value of another type fails here with a ClassCastException.
                AppState appState = (AppState) this.valueState.getValue();
                composer.U(5004770);
                Object remembered2 = composer.K();
                androidx.compose.runtime.MutableState mutableState2 = this.visibleState;
                if (remembered2 == empty) {
                    remembered2 = new FlagAction(mutableState2, 28);
                    composer.e0(remembered2);
                }
                Function0 action02 = (Function0) remembered2;
                composer.p(false);
                // The trailing 384 is the same in all four branches.
                ActionIcons.showCalendarScreen(appState, this.owner, action02, composer, 384);
                composer.p(true);
                return Unit.INSTANCE;
            // Same shape as variant 0, with FlagAction kind 29 for the first callback.
            case 1:
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope2 = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                r0.o_2 composer2 = (r0.o_2) composerArg;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope2, "$this$AnimatedVisibility");
                composer2.U(5004770);
                Object remembered3 = composer2.K();
                r0.P_2 empty2 = r0.l_2.a;
                androidx.compose.runtime.MutableState mutableState3 = this.visibleState;
                if (remembered3 == empty2) {
                    remembered3 = new FlagAction(mutableState3, 29);
                    composer2.e0(remembered3);
                }
                Function0 action03 = (Function0) remembered3;
                composer2.p(false);
                a.a_2.a(false, action03, composer2, 48, 1);
                Z0.H_2 measurePolicy2 = a0.n_2.e(D0.b_2.J, false);
                int keyHash2 = composer2.P;
                r0.f0_2 localMap2 = composer2.m();
                D0.p_2 materialized2 = D0.a_2.c(this.modifier, composer2);
                b1.j_2.G.getClass();
                b1.n_2 constructor2 = b1.i.b;
                composer2.Y();
                if (composer2.O) {
                    composer2.l(constructor2);
                } else {
                    composer2.h0();
                }
                r0.d_2.T(b1.i.e, measurePolicy2, composer2);
                r0.d_2.T(b1.i.d, localMap2, composer2);
                b1.h_2 setter2 = b1.i.f;
                if (composer2.O || !Intrinsics.areEqual(composer2.K(), keyHash2)) {
                    A.r_2.p(keyHash2, composer2, keyHash2, setter2);
                }
                r0.d_2.T(b1.i.c, materialized2, composer2);
                AppState appState2 = (AppState) this.valueState.getValue();
                composer2.U(5004770);
                Object remembered4 = composer2.K();
                androidx.compose.runtime.MutableState mutableState4 = this.visibleState;
                if (remembered4 == empty2) {
                    // The second callback here is VisibilityStateCallback kind 0, which calls
                    // ActionIcons.setExpanded(false) rather than setVisible.
                    remembered4 = new VisibilityStateCallback(mutableState4, 0);
                    composer2.e0(remembered4);
                }
                Function0 action04 = (Function0) remembered4;
                composer2.p(false);
                ActionIcons.VoiceOrbPanel(appState2, this.owner, action04, composer2, 384);
                composer2.p(true);
                return Unit.INSTANCE;
            // Both callbacks are VisibilityStateCallback, kinds 1 and 2, and both call
            // ActionIcons.setVisible(false), so the first and second callbacks behave alike.
            case 2:
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope3 = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                r0.o_2 composer3 = (r0.o_2) composerArg;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope3, "$this$AnimatedVisibility");
                composer3.U(5004770);
                Object remembered5 = composer3.K();
                r0.P_2 empty3 = r0.l_2.a;
                androidx.compose.runtime.MutableState mutableState5 = this.visibleState;
                if (remembered5 == empty3) {
                    remembered5 = new VisibilityStateCallback(mutableState5, 1);
                    composer3.e0(remembered5);
                }
                Function0 action05 = (Function0) remembered5;
                composer3.p(false);
                a.a_2.a(false, action05, composer3, 48, 1);
                Z0.H_2 measurePolicy3 = a0.n_2.e(D0.b_2.J, false);
                int keyHash3 = composer3.P;
                r0.f0_2 localMap3 = composer3.m();
                D0.p_2 materialized3 = D0.a_2.c(this.modifier, composer3);
                b1.j_2.G.getClass();
                b1.n_2 constructor3 = b1.i.b;
                composer3.Y();
                if (composer3.O) {
                    composer3.l(constructor3);
                } else {
                    composer3.h0();
                }
                r0.d_2.T(b1.i.e, measurePolicy3, composer3);
                r0.d_2.T(b1.i.d, localMap3, composer3);
                b1.h_2 setter3 = b1.i.f;
                if (composer3.O || !Intrinsics.areEqual(composer3.K(), keyHash3)) {
                    A.r_2.p(keyHash3, composer3, keyHash3, setter3);
                }
                r0.d_2.T(b1.i.c, materialized3, composer3);
                AppState appState3 = (AppState) this.valueState.getValue();
                composer3.U(5004770);
                Object remembered6 = composer3.K();
                androidx.compose.runtime.MutableState mutableState6 = this.visibleState;
                if (remembered6 == empty3) {
                    remembered6 = new VisibilityStateCallback(mutableState6, 2);
                    composer3.e0(remembered6);
                }
                Function0 action06 = (Function0) remembered6;
                composer3.p(false);
                ActionIcons.renderSettings(appState3, this.owner, action06, composer3, 384);
                composer3.p(true);
                return Unit.INSTANCE;
            // Covers variant 3 and any other value; its callbacks, kinds 3 and 4, set visibleState
            // to false directly, and the panel is historyContent.
            default:
                androidx.compose.animation.AnimatedVisibilityScope animatedVisibilityScope4 = (androidx.compose.animation.AnimatedVisibilityScope) receiver;
                r0.o_2 composer4 = (r0.o_2) composerArg;
                Intrinsics.checkNotNullParameter(animatedVisibilityScope4, "$this$AnimatedVisibility");
                composer4.U(5004770);
                Object remembered7 = composer4.K();
                r0.P_2 empty4 = r0.l_2.a;
                androidx.compose.runtime.MutableState mutableState7 = this.visibleState;
                if (remembered7 == empty4) {
                    remembered7 = new VisibilityStateCallback(mutableState7, 3);
                    composer4.e0(remembered7);
                }
                Function0 action07 = (Function0) remembered7;
                composer4.p(false);
                a.a_2.a(false, action07, composer4, 48, 1);
                Z0.H_2 measurePolicy4 = a0.n_2.e(D0.b_2.J, false);
                int keyHash4 = composer4.P;
                r0.f0_2 localMap4 = composer4.m();
                D0.p_2 materialized4 = D0.a_2.c(this.modifier, composer4);
                b1.j_2.G.getClass();
                b1.n_2 constructor4 = b1.i.b;
                composer4.Y();
                if (composer4.O) {
                    composer4.l(constructor4);
                } else {
                    composer4.h0();
                }
                r0.d_2.T(b1.i.e, measurePolicy4, composer4);
                r0.d_2.T(b1.i.d, localMap4, composer4);
                b1.h_2 setter4 = b1.i.f;
                if (composer4.O || !Intrinsics.areEqual(composer4.K(), keyHash4)) {
                    A.r_2.p(keyHash4, composer4, keyHash4, setter4);
                }
                r0.d_2.T(b1.i.c, materialized4, composer4);
                AppState appState4 = (AppState) this.valueState.getValue();
                composer4.U(5004770);
                Object remembered8 = composer4.K();
                androidx.compose.runtime.MutableState mutableState8 = this.visibleState;
                if (remembered8 == empty4) {
                    remembered8 = new VisibilityStateCallback(mutableState8, 4);
                    composer4.e0(remembered8);
                }
                Function0 action08 = (Function0) remembered8;
                composer4.p(false);
                ActionIcons.historyContent(appState4, this.owner, action08, composer4, 384);
                composer4.p(true);
                return Unit.INSTANCE;
        }
    }
}
