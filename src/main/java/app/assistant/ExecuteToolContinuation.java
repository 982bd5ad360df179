/*
 * Holds the state of a suspended AssistantViewModel.executeTool call: its locals, the resumed
 * result and a label. On resume it stores the result, sets the sign bit of label and calls
 * executeTool again with null arguments and itself.
 */
package app.assistant;

import kotlinx.serialization.json.JsonObject;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteToolContinuation extends ContinuationImpl {

    public final AssistantViewModel viewModel;
    public String toolName;
    public JsonObject request;
    public String source;
    public boolean fromUser;
    public Object result;
    public int label;

    public ExecuteToolContinuation(AssistantViewModel assistantViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = assistantViewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return AssistantViewModel.executeTool(this.viewModel, null, null, null, false, this);
    }
}
