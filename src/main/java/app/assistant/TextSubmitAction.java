/*
 * Passes a UiMessage's content string to a stored callback when invoked. Both modes make the same
 * call, so the mode value does not change the result.
 */
package app.assistant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TextSubmitAction implements Function0 {
   public final int mode;
   public final Function1 callback;
   public final UiMessage message;

   public TextSubmitAction(Function1 action, UiMessage message, int mode) {
      this.mode = mode;
      this.callback = action;
      this.message = message;
   }

   @Override
   public final Object invoke() {
      switch(this.mode) {
      case 0: {
         this.callback.invoke(this.message.content);
         return Unit.INSTANCE;
      }
      default: {
         this.callback.invoke(this.message.content);
         return Unit.INSTANCE;
      }
      }
   }
}
