/*
 * Builds one of four composable bodies for a single item, selected by mode, each taking a composer
 * and an integer of change flags. Each branch first tests whether the low two bits of the flags
 * equal 2 and composer.B() is true; if so it only calls composer.P() and emits nothing else. Mode
 * 0 passes a message's content to o0.q1_2.b, mode 1 builds a layout from a log entry's time,
 * optional command and result, mode 2 passes a pending confirmation's message, and any other mode
 * passes the overlay's listening label to ListeningLabel.
 */
package app.assistant;

import app.auth.ActionLogEntry;
import app.overlay.ListeningLabelKt;
import app.util.ComposeHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import st.ipi.app.service.AssistantOverlayActivity;

/**
 * Mode picks what is drawn, and item must be a UiMessage, ActionLogEntry, PendingConfirm or
 * AssistantOverlayActivity to match.
 */
public final class ComposeContent implements Function2 {
   public final int mode;
   public final Object item;

   public ComposeContent(int mode, Object item) {
      this.mode = mode;
      this.item = item;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.mode) {
      case 0: {
         r0.o_2 composer = (r0.o_2)composerArg;
         // The test keeps only the two lowest bits: a flags value of 6 (binary 110) gives 2, so
         // with composer.B() true nothing else runs, while 5 (binary 101) gives 1 and the content
         // is always emitted.
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
         } else {
            UiMessage message = (UiMessage)this.item;
            long color = ActionIcons.textColor;
            long fontSize = w1.p_2.c(14);
            D0.p_2 modifier = androidx.compose.foundation.layout.b_2.i(D0.m_2.a, 12, 8);
            o0.q1_2.b(message.content, modifier, color, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3504, 0, 131056);
         }

         return Unit.INSTANCE;
      }
      case 1: {
         r0.o_2 composer = (r0.o_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
         } else {
            D0.m_2 modifierCompanion = D0.m_2.a;
            D0.p_2 paddedModifier = androidx.compose.foundation.layout.b_2.h(modifierCompanion, 12);
            a0.t_2 measurePolicy = a0.r_2.a(a0.j_2.c, D0.b_2.V, composer, 0);
            int compositeKeyHash = composer.P;
            r0.f0_2 localMap = composer.m();
            D0.p_2 materializedModifier = D0.a_2.c(paddedModifier, composer);
            b1.j_2.G.getClass();
            b1.n_2 constructor = b1.i.b;
            composer.Y();
            // composer.O chooses between composer.l(constructor) and composer.h0(); the r0.d_2.T
            // calls after it then pass measurePolicy, localMap and the materialized modifier under
            // keys taken from b1.i.
            if (composer.O) {
               composer.l(constructor);
            } else {
               composer.h0();
            }

            r0.d_2.T(b1.i.e, measurePolicy, composer);
            r0.d_2.T(b1.i.d, localMap, composer);
            b1.h_2 setHash = b1.i.f;
            // The hash helper runs when composer.O is true or when composer.K() differs from
            // compositeKeyHash; otherwise the stored value is left as it is.
            if (composer.O || !Intrinsics.areEqual(composer.K(), compositeKeyHash)) {
               ComposeHelpers.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
            }

            r0.d_2.T(b1.i.c, materializedModifier, composer);
            ActionLogEntry entry = (ActionLogEntry)this.item;
            // entry.ts goes through ActionIcons.formatTimestamp and is passed with mutedColor at
            // w1.p_2.c(11); the same secondaryColor is reused for the result line below.
            String time = ActionIcons.formatTimestamp(entry.ts);
            long secondaryColor = ActionIcons.mutedColor;
            o0.q1_2.b(time, null, secondaryColor, w1.p_2.c(11), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3456, 0,
                  131058);
            a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 3), composer);
            // composer.U(1311866378) is paired with composer.p(false) after the optional command
            // block, so both calls run whether or not the command is blank.
            composer.U(1311866378);
            String command = entry.command;
            // The quoted command and its spacer appear only when kotlin.text.StringsKt.isBlank returns false for it.
            if (!kotlin.text.StringsKt.isBlank(command)) {
               o0.q1_2.b(ComposeHelpers.concat("\u00ab", command, "\u00bb"), null, ActionIcons.textColor, w1.p_2.c(14), null, 0L, null, null,
                     0L, 2, false, 2, 0, null, composer, 3456, 3120, 120818);
               a0.c_2.a(androidx.compose.foundation.layout.c_2.e(modifierCompanion, 2), composer);
            }

            composer.p(false);
            String result = entry.result;
            // Shows the description in place of the result when kotlin.text.StringsKt.isBlank returns true for the
            // result.
            o0.q1_2.b(kotlin.text.StringsKt.isBlank(result) ? entry.action : result, null, secondaryColor, w1.p_2.c(13), null, 0L, null, null, 0L, 2, false,
                  3, 0, null, composer, 3456, 3120, 120818);
            composer.p(true);
         }

         return Unit.INSTANCE;
      }
      case 2: {
         r0.o_2 composer = (r0.o_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
         } else {
            // Only the message and composer are given; every other argument is left at zero, null
            // or false, unlike the styled calls in modes 0 and 1.
            o0.q1_2.b(((PendingConfirm)this.item).message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                  131070);
         }

         return Unit.INSTANCE;
      }
      default: {
         r0.o_2 composer = (r0.o_2)composerArg;
         if ((((Number)changedArg).intValue() & 3) == 2 && composer.B()) {
            composer.P();
         } else {
            // listeningLabel is read through getValue() on each invocation, so the current value
            // is passed; a value that is not a String would fail the cast.
            ListeningLabelKt.ListeningLabel((String)((AssistantOverlayActivity)this.item).listeningLabel.getValue(), composer, 0);
         }

         return Unit.INSTANCE;
      }
      }
   }
}
