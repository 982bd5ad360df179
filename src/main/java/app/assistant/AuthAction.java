package app.assistant;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AuthAction implements Function0 {
   public final int mode;
   public final AgentViewModel first;
   public final androidx.compose.runtime.MutableState second;
   public final androidx.compose.runtime.MutableState third;

   public AuthAction(AgentViewModel vm, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, int mode) {
      this.mode = mode;
      this.first = vm;
      this.second = second;
      this.third = third;
   }

   @Override
   public final Object invoke() {
      Unit unit = Unit.INSTANCE;
      AgentViewModel vm = this.first;
      androidx.compose.runtime.MutableState third = this.third;
      androidx.compose.runtime.MutableState second = this.second;
      switch(this.mode) {
      // Both values are set to true before resetResults runs.
      case 0: {
         Boolean value = Boolean.TRUE;
         second.setValue(value);
         third.setValue(value);
         vm.resetResults();
         return unit;
      }
      case 1: {
         String username = (String)second.getValue();
         String password = (String)third.getValue();
         // Throws if either field is null, before any state is changed.
         Intrinsics.checkNotNullParameter(username, "username");
         Intrinsics.checkNotNullParameter(password, "password");
         kotlinx.coroutines.flow.MutableStateFlow state = vm.stateFlow;
         // If the masks follow Kotlin's default-argument convention, -25 clears only bits 3 and 4
         // of the first mask. Only the fourth and fifth fields then take the passed true and null,
         // and all other fields keep their values. The state is updated before the login task
         // starts.
         state.setValue(
               AppState.copy((AppState)state.getValue(), false, null, null, true, null, null, false, false, null, null,
               false, null, null, null, null, false, null, null, null, false, false, false, false, null,
               null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false,
               false, null, null, false, false, null, null, null, false, null, null, false, null, null,
               false, null, null, null, false, null, null, null, null, false, null, null, false, null,
               null, false, null, null, -25, -1, 1023));
         f3.z_2.p(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, new LoginTask(vm, username, password, null), 3);
         return unit;
      }
      default: {
         List palette = ActionIcons.palette;
         // Set to false first, then the stored number picks the task: 0 loads settings and
         // refreshes, any other value runs InitAfterLoad.
         second.setValue(Boolean.FALSE);
         if (((Number)third.getValue()).intValue() == 0) {
            f3.z_2.p(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, new LoadSettingsThenRefresh(vm, null), 3);
         } else {
            f3.z_2.p(androidx.lifecycle.ViewModelKt.getViewModelScope(vm), null, new InitAfterLoad(vm, null), 3);
         }

         return unit;
      }
      }
   }
}
