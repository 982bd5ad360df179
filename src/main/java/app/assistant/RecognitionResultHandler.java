/*
 * Coroutine that finishes an in-progress speech capture and decides what follows. If the speech
 * engine is running and the view model is not paused, it sets paused, publishes a state showing
 * "Распознаю…" (Russian for "Recognizing…") and calls finish on the engine. A null text clears the
 * pause and picks one follow-up, a text with no network clears the pause and reports no internet,
 * and any other text goes to a new SpeechRecognitionTask. Every follow-up coroutine is launched in
 * the view model's scope, so this body itself never suspends.
 */
package app.assistant;

import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

public final class RecognitionResultHandler extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AssistantViewModel viewModel;

    public RecognitionResultHandler(AssistantViewModel assistantViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        RecognitionResultHandler handler = (RecognitionResultHandler) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // Whatever invokeSuspend returns is dropped and Unit is returned, which is enough because
        // the body makes no suspending call.
        handler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RecognitionResultHandler(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (this.viewModel.speechEngine.running) {
            AssistantViewModel assistantViewModel = this.viewModel;
            // The paused flag stops a second call from finishing the same capture until a branch
            // below clears it; paused stays set when the text is handed to SpeechRecognitionTask.
            if (assistantViewModel.speechEngine.running && !assistantViewModel.paused) {
                // Set before finish, so the pause is already in place while the engine returns its
                // text.
                assistantViewModel.paused = true;
                assistantViewModel.stateFlow.setValue(
                        AppState.copy((AppState) assistantViewModel.stateFlow.getValue(), false, null, null, false, null, null, false, false, "Распознаю…", null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -769, -1, 1023)
                );
                String text = assistantViewModel.speechEngine.finish();
                // The order decides the follow-up: wakeArmed first, then silenced, then the voice
                // dialog flag; e.g. wakeArmed false, silenced false and voiceDialog true launches
                // ReportNotHeardCoroutine.
                if (text == null) {
                    assistantViewModel.paused = false;
                    if (assistantViewModel.wakeArmed) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(assistantViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new AskYesNoCoroutine(assistantViewModel, null));
                    } else if (assistantViewModel.silenced) {
                        assistantViewModel.resetWakeState();
                    } else if (((AppState) assistantViewModel.stateFlow.getValue()).voiceDialog) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(assistantViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ReportNotHeardCoroutine(assistantViewModel, null));
                    } else {
                        // With no flag set, the state is published again with null in the place
                        // that held the Recognizing text.
                        assistantViewModel.stateFlow.setValue(
                                AppState.copy((AppState) assistantViewModel.stateFlow.getValue(), false, null, null, false, null, null, false, false, null, null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -2561, -1, 1023)
                        );
                    }
                } else if (!assistantViewModel.isNetworkAvailable()) {
                    assistantViewModel.paused = false;
                    assistantViewModel.stateFlow.setValue(
                            AppState.copy((AppState) assistantViewModel.stateFlow.getValue(), false, null, null, false, null, null, false, false, "Нет интернета", null, false, null, null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0, null, false, false, null, null, null, null, null, null, false, false, false, false, null, null, false, false, null, null, null, false, null, null, false, null, null, false, null, null, null, false, null, null, null, null, false, null, null, false, null, null, false, null, null, -2561, -1, 1023)
                    );
                    assistantViewModel.cacheNote("Нет интернета.");
                } else {
                    // Launched rather than awaited, so this handler does not wait for the
                    // recognized text to be processed.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(assistantViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SpeechRecognitionTask(assistantViewModel, text, null));
                }
            }
        }
        return Unit.INSTANCE;
    }
}
