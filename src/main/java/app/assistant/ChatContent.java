/*
 * Builds the chat panel from the messages list. It has an optional header row with a fixed label
 * and a navigation button, then one bubble per UiMessage, then a typing bubble at the end. The
 * role decides each bubble's alignment and color. Non-user replies of 40 characters or more get
 * copy and read-aloud buttons, built as ChatBubbleAction objects from onCopyMessage and
 * onSpeakMessage. Each of those objects is reused from composer.K() unless composer.f reports a
 * change or the value returned is r0.l_2.a. scrollState is not kept by this class beyond the call;
 * it goes with the base modifier into D3.l_2.Q for the list column.
 */
package app.assistant;

import androidx.compose.ui.Modifier;

import java.util.List;

public final class ChatContent implements T2.e_2 {
    public final T2.a_2 onNavigate;
    public final androidx.compose.foundation.ScrollState scrollState;
    public final List messages;
    public final boolean showTyping;
    public final T2.c_2 onCopyMessage;
    public final T2.c_2 onSpeakMessage;

    public ChatContent(T2.a_2 onNavigate, androidx.compose.foundation.ScrollState scrollState, List messages, boolean showTyping, T2.c_2 onCopyMessage, T2.c_2 onSpeakMessage) {
        this.onNavigate = onNavigate;
        this.scrollState = scrollState;
        this.messages = messages;
        this.showTyping = showTyping;
        this.onCopyMessage = onCopyMessage;
        this.onSpeakMessage = onSpeakMessage;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        r0.o_2 composer = (r0.o_2) composerArg;
        // Only changedArg & 3 is tested. A value of 2 or 6 gives 2, and if composer.B() is also
        // true, only composer.P() runs and nothing is built. A value of 0, 1 or 3 always rebuilds
        // the panel.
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
            // composer.O decides between composer.l with the node factory and composer.h0(). The
            // same choice is repeated for every node below: the header row, the list, each bubble,
            // the action row and the typing row.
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
            // A.r_2.p gets the key hash read from composer.P only when composer.O is true or
            // composer.K() differs from that hash.
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), keyHash)) {
                A.r_2.p(keyHash, composer, keyHash, setKeyHash);
            }
            b1.h_2 setModifier = b1.i.c;
            r0.d_2.T(setModifier, materialized, composer);
            composer.U(697454382);
            T2.a_2 onNavigate = this.onNavigate;
            // With a null onNavigate, the label and the button are both left out, and only the
            // list follows.
            if (onNavigate != null) {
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
                long textColor = ActionIcons.mutedColor;
                long fontSize = w1.p_2.c(12);
                o0.q1_2.b("Переписка", a0.P_2.a(), textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3462, 0, 131056);
                o0.r0_2.e(onNavigate, androidx.compose.foundation.layout.c_2.j(modifier, 28), false, null, ChatComposables.navigationIcon, composer, 196656, 28);
                composer.p(true);
            }
            // This call runs on both paths, as the composer.U call before the if does. Moving
            // either call into the branch would make the two run a different number of times.
            composer.p(false);
            D0.p_2 paddedList = D3.l_2.Q(modifier, this.scrollState);
            // The list column gets a0.g_2(8) as its arrangement, where the outer column uses
            // a0.j_2.c.
            a0.t_2 listMeasurePolicy = a0.r_2.a(new a0.g_2(8), verticalAlignment, composer, 6);
            int listKeyHash = composer.P;
            r0.f0_2 listLocalMap = composer.m();
            D0.p_2 listModifier = D0.a_2.c(paddedList, composer);
            composer.Y();
            if (composer.O) {
                composer.l(nodeFactory);
            } else {
                composer.h0();
            }
            r0.d_2.T(setMeasurePolicy, listMeasurePolicy, composer);
            r0.d_2.T(setLocalMap, listLocalMap, composer);
            if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), listKeyHash)) {
                A.r_2.p(listKeyHash, composer, listKeyHash, setKeyHash);
            }
            r0.d_2.T(setModifier, listModifier, composer);
            composer.U(-1649047748);
            D0.g_2 centerAlignment = D0.b_2.S;
            // Messages are drawn in list order. Each element is cast to UiMessage, so any other
            // element type throws ClassCastException here.
            for (Object item : this.messages) {
                UiMessage message = (UiMessage) item;
                // Only the exact, case-sensitive role "user" counts as the user. Every other role,
                // "assistant" included, is drawn as a reply.
                boolean isUser = message.role.equals("user");
                String text = message.content;
                // User messages are always drawn; other messages are drawn only when kotlin.text.StringsKt.isBlank
                // reports false for their content.
                if (!kotlin.text.StringsKt.isBlank(text) || isUser) {
                    boolean notUser = !isUser;
                    Modifier fillWidth = androidx.compose.foundation.layout.c_2.a;
                    // User bubbles get D0.b_2.X as column alignment, and every other bubble reuses
                    // the D0.b_2.V of the outer column.
                    D0.f_2 bubbleAlignment = isUser ? D0.b_2.X : verticalAlignment;
                    a0.t_2 bubbleMeasurePolicy = a0.r_2.a(a0.j_2.c, bubbleAlignment, composer, 0);
                    int itemKeyHash = composer.P;
                    r0.f0_2 itemLocalMap = composer.m();
                    D0.p_2 itemModifier = D0.a_2.c(fillWidth, composer);
                    composer.Y();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.h0();
                    }
                    b1.h_2 itemSetMeasurePolicy = b1.i.e;
                    r0.d_2.T(itemSetMeasurePolicy, bubbleMeasurePolicy, composer);
                    b1.h_2 itemSetLocalMap = b1.i.d;
                    r0.d_2.T(itemSetLocalMap, itemLocalMap, composer);
                    b1.h_2 itemSetKeyHash = b1.i.f;
                    if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), itemKeyHash)) {
                        A.r_2.p(itemKeyHash, composer, itemKeyHash, itemSetKeyHash);
                    }
                    b1.h_2 itemSetModifier = b1.i.c;
                    r0.d_2.T(itemSetModifier, itemModifier, composer);
                    // User bubbles pass ActionIcons.accentColor through K0.w.c with 0.22, and
                    // replies use ActionIcons.surfaceColor unchanged.
                    long bubbleColor = isUser ? K0.w.c(0.22F, ActionIcons.accentColor) : ActionIcons.surfaceColor;
                    f0.d_2 shape = f0.e_2.a(14);
                    // The bubble content is ChatBubbleContent kind 0 for this message, wrapped by
                    // z0.f_2.b. It gets the shape from f0.e_2.a(14), which the typing bubble also
                    // uses.
                    o0.U0_2.a(androidx.compose.foundation.layout.c_2.o(300), shape, bubbleColor, 0L, 0.0F, 0.0F,
                            z0.f_2.b(-1122842624, new ChatBubbleContent(0, message), composer), composer, 12582918, 120);
                    // The length test is inclusive: a 40-character reply gets the copy and read-aloud
                    // buttons, a 39-character one does not.
                    composer.U(64851103);
                    // Action buttons only under longer replies that are not the user's
                    if (notUser && text.length() >= 40) {
                        float spacing = 4;
                        a0.g_2 arrangement = new a0.g_2(spacing);
                        D0.p_2 actionsPadding = androidx.compose.foundation.layout.b_2.k(modifier, spacing, 2, 0.0F, 0.0F, 12);
                        a0.O_2 actionsRow = a0.N_2.a(arrangement, centerAlignment, composer, 6);
                        int actionsKeyHash = composer.P;
                        r0.f0_2 actionsLocalMap = composer.m();
                        D0.p_2 actionsModifier = D0.a_2.c(actionsPadding, composer);
                        composer.Y();
                        if (composer.O) {
                            composer.l(nodeFactory);
                        } else {
                            composer.h0();
                        }
                        r0.d_2.T(itemSetMeasurePolicy, actionsRow, composer);
                        r0.d_2.T(itemSetLocalMap, actionsLocalMap, composer);
                        if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), actionsKeyHash)) {
                            A.r_2.p(actionsKeyHash, composer, actionsKeyHash, itemSetKeyHash);
                        }
                        r0.d_2.T(itemSetModifier, actionsModifier, composer);
                        composer.U(-1633490746);
                        T2.c_2 onCopyMessage = this.onCopyMessage;
                        // The bitwise | makes composer.f run on both the callback and the message
                        // on every pass, so neither check is skipped when the first one reports a
                        // change.
                        boolean copyChanged = composer.f(onCopyMessage) | composer.f(message);
                        Object copyAction = composer.K();
                        r0.P_2 emptySlot = r0.l_2.a;
                        // A new action is built when either input changed or when composer.K()
                        // returned r0.l_2.a, and it is then passed to composer.e0. Otherwise the
                        // object from composer.K() is reused, so the button keeps the same action
                        // instance across passes.
                        if (copyChanged || copyAction == emptySlot) {
                            // Kind 0 makes this action hand the message to the copy callback.
                            copyAction = new ChatBubbleAction(onCopyMessage, message, 0);
                            composer.e0(copyAction);
                        }
                        // The cast assumes that composer.K() returned a T2.a_2. Any other object
                        // there would throw ClassCastException.
                        T2.a_2 onCopy = (T2.a_2) copyAction;
                        composer.p(false);
                        float buttonSize = 32;
                        o0.r0_2.e(onCopy, androidx.compose.foundation.layout.c_2.j(modifier, buttonSize), false, null, ChatComposables.copyIcon, composer, 196656, 28);
                        composer.U(-1633490746);
                        T2.c_2 onSpeakMessage = this.onSpeakMessage;
                        boolean speakChanged = composer.f(onSpeakMessage) | composer.f(message);
                        Object speakAction = composer.K();
                        if (speakChanged || speakAction == emptySlot) {
                            // Kind 1 makes this action hand the message to the read-aloud callback;
                            // it is cached the same way as the copy action.
                            speakAction = new ChatBubbleAction(onSpeakMessage, message, 1);
                            composer.e0(speakAction);
                        }
                        T2.a_2 onSpeak = (T2.a_2) speakAction;
                        composer.p(false);
                        o0.r0_2.e(onSpeak, androidx.compose.foundation.layout.c_2.j(modifier, buttonSize), false, null, ChatComposables.speakIcon, composer, 196656, 28);
                        // This composer.p(true) is reached only inside the length test. The
                        // composer.p(false) that follows runs for every drawn message, like the
                        // composer.U(64851103) call.
                        composer.p(true);
                    }
                    composer.p(false);
                    composer.p(true);
                }
            }
            composer.p(false);
            // The typing bubble needs three things together: showTyping true, a non-empty list
            // whose last role is exactly "assistant", and blank content in that last message. An
            // empty list gives a null role, so the equality fails and && stops before last() can
            // throw.
            composer.U(-1648976253);
            // Typing indicator while the last assistant message is still empty
            if (this.showTyping && kotlin.jvm.internal.Intrinsics.areEqual(kotlin.collections.CollectionsKt.lastOrNull(this.messages) != null ? ((UiMessage) kotlin.collections.CollectionsKt.lastOrNull(this.messages)).role : null, "assistant") && kotlin.text.StringsKt.isBlank(((UiMessage) kotlin.collections.CollectionsKt.last(this.messages)).content)) {
                Modifier typingWidth = androidx.compose.foundation.layout.c_2.a;
                a0.O_2 typingRow = a0.N_2.a(a0.j_2.a, centerAlignment, composer, 6);
                int typingKeyHash = composer.P;
                r0.f0_2 typingLocalMap = composer.m();
                D0.p_2 typingModifier = D0.a_2.c(typingWidth, composer);
                composer.Y();
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.h0();
                }
                r0.d_2.T(b1.i.e, typingRow, composer);
                r0.d_2.T(b1.i.d, typingLocalMap, composer);
                b1.h_2 typingSetKeyHash = b1.i.f;
                if (composer.O || !kotlin.jvm.internal.Intrinsics.areEqual(composer.K(), typingKeyHash)) {
                    A.r_2.p(typingKeyHash, composer, typingKeyHash, typingSetKeyHash);
                }
                r0.d_2.T(b1.i.c, typingModifier, composer);
                long typingColor = ActionIcons.surfaceColor;
                // The typing bubble passes the same f0.e_2.a(14) shape and
                // ActionIcons.surfaceColor as reply bubbles, with ChatComposables.typingIndicator
                // as its content.
                o0.U0_2.a(null, f0.e_2.a(14), typingColor, 0L, 0.0F, 0.0F, ChatComposables.typingIndicator, composer, 12583296, 121);
                composer.p(true);
            }
            // This call runs whether or not the typing row was emitted, matching the
            // composer.U(-1648976253) call before the if.
            composer.p(false);
            composer.p(true);
            composer.p(true);
        }
        return kotlin.Unit.INSTANCE;
    }
}
