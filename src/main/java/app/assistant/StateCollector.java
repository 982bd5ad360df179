/*
 * Reacts to each value from a flow according to mode, with target cast to the type that mode
 * expects. Mode 0 links music playback to the assistant's recording, speaking and wake-word state.
 * Mode 1 calls a suspending method on its target and passes back only a suspension marker. Modes 2
 * and 3 forward a float or make an API 34 call, and the last mode stores the first value and
 * aborts collection.
 */
package app.assistant;

import android.app.Application;
import android.os.Build;
import android.view.View;

import app.player.MusicState;
import app.wakeword.WakeWordLauncher;

import st.ipi.app.service.WakeWordService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.AbortFlowException;

/**
 * Mode picks the reaction to each value, and target must match: AgentViewModel, U1.N_2, c1.z0_2,
 * i0.t_2 or Ref.ObjectRef.
 */
public final class StateCollector implements FlowCollector {
   public final int mode;
   public final Object target;

   public StateCollector(int mode, Object target) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object emit(final Object item, final Continuation continuation) {
      switch(this.mode) {
      case 0: {
         MusicState musicState = (MusicState)item;
         AgentViewModel viewModel = (AgentViewModel)this.target;
         kotlinx.coroutines.flow.MutableStateFlow state = viewModel.stateFlow;
         int busy;
         // busy is 1 when either isRecording or isSpeaking is true; only both false gives 0.
         if (!((AppState)state.getValue()).isRecording && !((AppState)state.getValue()).isSpeaking) {
            busy = 0;
         } else {
            busy = 1;
         }

         // Music that starts while busy is ignored. Music that stops acts only when musicWakeListener is
         // non-null, and wake word restarts only if idle and enabled.
         if (musicState != null && busy == 0) {
            viewModel.onMusicStarted();
         } else if (musicState == null && viewModel.musicWakeListener != null) {
            viewModel.compress();
            // The state is read again after compress, so the wakeWordEnabled check uses the value
            // current after that call.
            if (busy == 0 && ((AppState)state.getValue()).wakeWordEnabled) {
               WakeWordLauncher launcher = WakeWordService.Companion;
               Application application = viewModel.getApplication();
               launcher.getClass();
               WakeWordLauncher.start(application);
            }
         }

         return Unit.INSTANCE;
      }
      case 1: {
         U1.N_2 store = (U1.N_2)this.target;
         boolean isFinal = store.Q.a() instanceof U1.P_2;
         Object result = Unit.INSTANCE;
         // When Q.a() is already a U1.P_2 nothing is called and Unit is returned; otherwise only
         // COROUTINE_SUSPENDED is passed back, and any other outcome is replaced by Unit.
         if (!isFinal) {
            Object outcome = U1.N_2.e(store, true, continuation);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
               result = outcome;
            }
         }

         return result;
      }
      case 2: {
         float value = ((Number)item).floatValue();
         ((c1.z0_2)this.target).J.h(value);
         return Unit.INSTANCE;
      }
      case 3: {
         i0.t_2 target = (i0.t_2)this.target;
         // Below API 34 this mode does nothing with the item.
         if (Build.VERSION.SDK_INT >= 34) {
            i0.i.a.a(target.w(), (View)target.L);
         }

         return Unit.INSTANCE;
      }
      default:
         ((Ref.ObjectRef)this.target).element = item;
         throw new AbortFlowException(this);
      }
   }
}
