package app.assistant;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Runs once when speech capture ends. It finishes recognition and decides what happens with the
 * result.
 */
public final class RecognitionResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AssistantViewModel viewModel;

    public RecognitionResultHandler(AssistantViewModel assistantViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body never suspends. invoke runs it to the end and always returns Unit.
        RecognitionResultHandler handler2 = (RecognitionResultHandler) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        handler2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RecognitionResultHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (this.viewModel.speechEngine.running) {
            AssistantViewModel assistantViewModel = this.viewModel;
            // paused is set before finish() so a second run arriving meanwhile fails this check
            // and does nothing.
            if (assistantViewModel.speechEngine.running && !assistantViewModel.paused) {
                assistantViewModel.paused = true;
                AssistantViewModel assistantViewModel2 = this.viewModel;
                // Shows the "Распознаю…" status while the engine finishes.
                assistantViewModel2.stateFlow.setValue(
                        AppState.copy((AppState) assistantViewModel2.stateFlow.getValue(), false, null, null, false, null, null, false, false, "Распознаю…", null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -769, -1, 1023)
                );
                // A null result means nothing was recognized. paused is cleared, and the first
                // matching case wins: wakeArmed, then silenced, then voiceDialog, otherwise the
                // status fields are reset.
                String strD = assistantViewModel2.speechEngine.finish();
                if (strD == null) {
                    AssistantViewModel assistantViewModel3 = assistantViewModel2;
                    assistantViewModel3.paused = false;
                    if (assistantViewModel3.wakeArmed) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(assistantViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AskYesNoCoroutine(assistantViewModel3, null));
                    } else if (assistantViewModel3.silenced) {
                        assistantViewModel3.resetWakeState();
                    } else if (((AppState) assistantViewModel3.stateFlow.getValue()).voiceDialog) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(assistantViewModel3), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportNotHeardCoroutine(assistantViewModel3, null));
                    } else {
                        assistantViewModel3.stateFlow.setValue(
                                AppState.copy((AppState) assistantViewModel3.stateFlow.getValue(), false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -2561, -1, 1023)
                        );
                    }
                } else if (!assistantViewModel2.isNetworkAvailable()) {
                    // Without a network the recognized text is dropped. The status is set and the
                    // same message is cached.
                    AssistantViewModel assistantViewModel4 = assistantViewModel2;
                    assistantViewModel4.paused = false;
                    assistantViewModel4.stateFlow.setValue(
                            AppState.copy((AppState) assistantViewModel4.stateFlow.getValue(), false, null, null, false, null, null, false, false, "Нет интернета", null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -2561, -1, 1023)
                    );
                    assistantViewModel4.cacheNote("Нет интернета.");
                } else {
                    // Only here does paused stay true after this body returns. The launched task
                    // takes over.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assistantViewModel2), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeechRecognitionTask(assistantViewModel2, strD, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
