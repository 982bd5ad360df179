/*
 * Resumption frame for AssistantViewModel.nudgeListening: on resume it stores the result, sets the
 * sign bit of label, and calls nudgeListening again with a null first argument and itself, so that
 * call can pick up its saved state.
 */
package app.assistant;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NudgeListeningContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AssistantViewModel viewModel;

    public NudgeListeningContinuation(AssistantViewModel assistantViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = assistantViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.nudgeListening(null, this);
    }
}
