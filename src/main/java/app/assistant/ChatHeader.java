/*
 * Builds the header for one session EntryItem: an image block shown only when authorized, then a
 * row with a status icon, the title and the formatted date, and three icon buttons. Every click
 * target is a HistoryEntryClick that carries the view model, the session and a kind from 0 to 3.
 * Each of those objects is reused from composer.K() unless composer.h reports a changed view
 * model, composer.f a changed session, or the value returned is r0.l_2.a. The authorized and
 * showSubtitle flags together only decide the image block and which icon vector is drawn.
 */
package app.assistant;

import app.auth.EntryItem;

public final class ChatHeader implements T2.e_2 {
    public final boolean authorized;
    public final EntryItem session;
    public final AgentViewModel viewModel;
    public final boolean showSubtitle;

    public ChatHeader(boolean authorized, EntryItem session, AgentViewModel viewModel, boolean showSubtitle) {
        this.authorized = authorized;
        this.session = session;
        this.viewModel = viewModel;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        // Only changedArg & 3 matters here. With 2 or 6 and composer.B() true, only composer.P()
        // runs; 0, 1 or 3 rebuild the header.
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
        } else {
            D0.m_2 modifier = D0.m_2.a;
            D0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 12);
            a0.d_2 vertical = a0.j_2.c;
            D0.f_2 verticalAlignment = D0.b_2.V;
            a0.t_2 columnMeasurePolicy = a0.r_2.a(vertical, verticalAlignment, composer, 0);
            int keyHash = composer.P;
            r0.f0_2 localMap = composer.m();
            D0.p_2 materialized = D0.a_2.c(paddedModifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 nodeFactory = b1.i.b;
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            b1.h_2 setMeasurePolicy = b1.i.e;
            r0.d_2.T(setMeasurePolicy, columnMeasurePolicy, composer);
            b1.h_2 setLocalMap = b1.i.d;
            r0.d_2.T(setLocalMap, localMap, composer);
            b1.h_2 setKeyHash = b1.i.f;
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                A.r_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            r0.d_2.T(setModifier, materialized, composer);
            composer.U(-489078509);
            r0.P_2 emptySlot = r0.l_2.a;
            AgentViewModel viewModel = this.viewModel;
            boolean authorized = this.authorized;
            EntryItem sessionItem = this.session;
            // Both conditions are needed. An unauthorized session with an image, or an authorized
            // one whose URL is empty or only whitespace, skips the whole block, including the
            // a0.c_2.a call after the image. Because && short-circuits, the URL is not tested at
            // all when authorized is false.
            if (authorized && !kotlin.text.StringsKt.isBlank(sessionItem.imageUrl)) {
                Z0.K_2 contentScale = Z0.i.a;
                D0.p_2 imageShape = a.a_2.n(androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.a,
                        180), f0.e_2.a(10));
                composer.U(-1633490746);
                // composer.h tests the view model and composer.f tests the session. The bitwise |
                // runs both on every pass.
                boolean imageChanged = composer.h(viewModel) | composer.f(sessionItem);
                Object imageAction = composer.K();
                if (imageChanged || imageAction == emptySlot) {
                    imageAction = new HistoryEntryClick(viewModel, sessionItem, 0);
                    composer.e0(imageAction);
                }
                T2.a_2 onImageClick = (T2.a_2) imageAction;
                composer.p(false);
                // Makes the 180-unit-high image, rounded at 10 units, clickable; clicks go to
                // HistoryEntryClick kind 0.
                D0.p_2 clickableImage = androidx.compose.foundation.a_2.f(imageShape, false, null, onImageClick, 7);
                // Two composer.V calls open here and two composer.p(false) calls close after the
                // r2.w.a call, so the counts must stay equal if this block is edited.
                composer.V(1451072229);
                r2.d_2 transform = r2.o_2.d0;
                D0.h_2 imageAlignment = D0.b_2.N;
                r2.v_2 imageOptions = r2.w.a_3;
                q2.i platformContext = r2.w.c(r2.x_2.a, composer);
                composer.V(2032051394);
                r2.w.a(new r2.q_2(sessionItem.imageUrl, imageOptions, platformContext), sessionItem.title, clickableImage, transform, null, imageAlignment, contentScale, composer, 1572864, 0);
                composer.p(false);
                composer.p(false);
                a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifier, 8), composer);
            }
            // This call runs whether or not the image block was emitted, like the
            // composer.U(-489078509) call before the if.
            composer.p(false);
            D0.g_2 centerVertically = D0.b_2.T;
            a0.O_2 row = a0.N_2.a(a0.j_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            r0.f0_2 rowLocalMap = composer.m();
            D0.p_2 rowModifier = D0.a_2.c(modifier, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, row, composer);
            r0.d_2.T(setLocalMap, rowLocalMap, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), rowKeyHash)) {
                A.r_2.p(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            r0.d_2.T(setModifier, rowModifier, composer);
            // Authorized takes precedence, so B.o_2.s() is used even when showSubtitle is true.
            // Otherwise showSubtitle true gives C.j_2.s(), and with both flags false the icon is
            // D3.l_2.I().
            Q0.e_2 imageVector = authorized ? B.o_2.s() : this.showSubtitle ? C.j_2.s() : D3.l_2.I();
            long tint = ActionIcons.accentColor;
            o0.M_2.a(imageVector, null, androidx.compose.foundation.layout.c_2.j(modifier, 20), tint, composer, 3504, 0);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.n(modifier, 8), composer);
            D0.p_2 weighted = a0.P_2.a();
            a0.t_2 textColumn = a0.r_2.a(vertical, verticalAlignment, composer, 0);
            int textKeyHash = composer.P;
            r0.f0_2 textLocalMap = composer.m();
            D0.p_2 textModifier = D0.a_2.c(weighted, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, textColumn, composer);
            r0.d_2.T(setLocalMap, textLocalMap, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), textKeyHash)) {
                A.r_2.p(textKeyHash, composer, textKeyHash, setKeyHash);
            }
            r0.d_2.T(setModifier, textModifier, composer);
            // A title that is empty or only whitespace is shown as a fixed placeholder text. The
            // raw title is still the value passed to r2.w.a above.
            String title = sessionItem.title;
            o0.q1_2.b(kotlin.text.StringsKt.isBlank(title) ? "Без названия" : title, null,
                    ActionIcons.textColor, w1.p_2.c(14), null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 3456, 3120, 120818);
            // The date is passed through ActionIcons.formatDate before it is shown, in
            // ActionIcons.mutedColor at size 11.
            o0.q1_2.b(ActionIcons.formatDate(sessionItem.date), null, ActionIcons.mutedColor, w1.p_2.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                    3456, 0, 131058);
            composer.p(true);
            composer.U(-1633490746);
            // Each of the three buttons repeats this rebuild test and differs only in its
            // HistoryEntryClick kind (1, 2 or 3) and its icon. Adding a button means copying the
            // whole block, including its composer.U and composer.p(false) calls.
            boolean leadingChanged = composer.h(viewModel) | composer.f(sessionItem);
            Object leadingAction = composer.K();
            if (leadingChanged || leadingAction == emptySlot) {
                leadingAction = new HistoryEntryClick(viewModel, sessionItem, 1);
                composer.e0(leadingAction);
            }
            T2.a_2 onLeading = (T2.a_2) leadingAction;
            composer.p(false);
            // All three buttons share 36, while the leading icon is passed 20.
            float buttonSize = 36;
            o0.r0_2.e(onLeading, androidx.compose.foundation.layout.c_2.j(modifier, buttonSize), false, null, ChatComposables.leadingActionIcon, composer, 196656, 28);
            composer.U(-1633490746);
            boolean middleChanged = composer.h(viewModel) | composer.f(sessionItem);
            Object middleAction = composer.K();
            if (middleChanged || middleAction == emptySlot) {
                middleAction = new HistoryEntryClick(viewModel, sessionItem, 2);
                composer.e0(middleAction);
            }
            T2.a_2 onMiddle = (T2.a_2) middleAction;
            composer.p(false);
            o0.r0_2.e(onMiddle, androidx.compose.foundation.layout.c_2.j(modifier, buttonSize), false, null, ChatComposables.middleActionIcon, composer, 196656, 28);
            composer.U(-1633490746);
            boolean trailingChanged = composer.h(viewModel) | composer.f(sessionItem);
            Object trailingAction = composer.K();
            if (trailingChanged || trailingAction == emptySlot) {
                trailingAction = new HistoryEntryClick(viewModel, sessionItem, 3);
                composer.e0(trailingAction);
            }
            T2.a_2 onTrailing = (T2.a_2) trailingAction;
            composer.p(false);
            o0.r0_2.e(onTrailing, androidx.compose.foundation.layout.c_2.j(modifier, buttonSize), false, null, ChatComposables.trailingActionIcon, composer, 196656, 28);
            composer.p(true);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
