/*
 * Handles one callback argument in one of two ways, with the mode set by which constructor is
 * used: state before viewModel gives mode 0, viewModel before state gives mode 1.
 */
package app.assistant;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UriCallback implements Function1 {
   public final int mode;
   public final AgentViewModel viewModel;
   public final androidx.compose.runtime.MutableState state;

   public UriCallback(AgentViewModel viewModel, androidx.compose.runtime.MutableState state) {
      this.mode = 1;
      this.viewModel = viewModel;
      this.state = state;
   }

   public UriCallback(androidx.compose.runtime.MutableState state, AgentViewModel viewModel) {
      this.mode = 0;
      this.state = state;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(final Object arg) {
      switch(this.mode) {
      case 0: {
         Uri uri = (Uri)arg;
         // The pending request is cleared whether or not one existed, so a picked Uri is delivered
         // at most once and is dropped when no request is stored.
         FilePickRequest request = (FilePickRequest)state.getValue();
         if (request != null) {
            this.viewModel.onFilePicked(request, uri);
         }

         state.setValue(null);
         return Unit.INSTANCE;
      }
      default: {
         Boolean value = (Boolean)arg;
         boolean enabled = value;
         this.state.setValue(value);
         // Setting the flag to false also calls clearAll; true only stores the value.
         if (!enabled) {
            this.viewModel.clearAll();
         }

         return Unit.INSTANCE;
      }
      }
   }
}
