package app.assistant;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The constructor's argument order picks the mode: (view model, state) gives 1, (state, view
 * model) gives 0.
 */
public final class UriCallback implements Function1 {
   public final int mode;
   public final AgentViewModel first;
   public final androidx.compose.runtime.MutableState second;

   public UriCallback(AgentViewModel var1, androidx.compose.runtime.MutableState var2) {
      this.mode = 1;
      this.first = var1;
      this.second = var2;
   }

   public UriCallback(androidx.compose.runtime.MutableState var1, AgentViewModel var2) {
      this.mode = 0;
      this.second = var1;
      this.first = var2;
   }

   @Override
   public final Object invoke(final Object obj) {
      switch(this.mode) {
      case 0: {
         Uri uri = (Uri)obj;
         androidx.compose.runtime.MutableState state = this.second;
         FilePickRequest request = (FilePickRequest)state.getValue();
         if (request != null) {
            this.first.onFilePicked(request, uri);
         }

         // Cleared whether or not a request was pending, so one request is delivered at most once.
         state.setValue(null);
         return Unit.INSTANCE;
      }
      default: {
         Boolean value = (Boolean)obj;
         boolean enabled = value;
         this.second.setValue(value);
         // Switching off clears everything; switching on only stores the value.
         if (!enabled) {
            this.first.clearAll();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
