package app.assistant;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * Effect that delivers the pending agent task to the page script and then updates the view model
 * state so that it is not delivered again.
 */
public final class AgentTaskJsEffect extends M2.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState enabledState;
    public final UiState state;
    public final AgentViewModel viewModel;
    public final androidx.compose.runtime.MutableState webViewState;

    public AgentTaskJsEffect(UiState uiState, AgentViewModel agentViewModel, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState webViewState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = uiState;
        this.viewModel = agentViewModel;
        this.enabledState = enabledState;
        this.webViewState = webViewState;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new AgentTaskJsEffect(this.state, this.viewModel, this.enabledState, this.webViewState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        AgentTaskJsEffect agentTaskJsEffect = (AgentTaskJsEffect) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        agentTaskJsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        UiState uiState = this.state;
        String task = uiState.agentPendingTask;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // With no pending task there is nothing to send, and the state is left as it is.
        if (task == null) {
            return unit;
        }
        androidx.compose.runtime.State enabled = this.enabledState;
        List palette = ActionIcons.palette;
        // When disabled, the method returns before the state update, so the task stays pending for
        // a later run.
        if (!((Boolean) enabled.getValue()).booleanValue()) {
            return unit;
        }
        String newProject = uiState.agentPendingNewProject ? "true" : "false";
        // quote turns the task into a JSON string literal, so quotes or line breaks in the task
        // cannot end the string inside the script.
        String quotedTask = JSONObject.quote(task);
        // hand the task to the page script, or park it until the script is ready
        StringBuilder sb = new StringBuilder();
        sb.append("(function(){var t=");
        sb.append(quotedTask);
        sb.append(",np=");
        // The new-project choice goes in as a bare true or false JavaScript literal, never as a
        // quoted string.
        sb.append(newProject);
        sb.append(";if(window.__ipiAgentTask){window.__ipiAgentTask(t,np);}else{window.__ipiPendingAgentTask=t;window.__ipiPendingAgentNewProject=np;}})();");
        String script = sb.toString();
        WebView webView = (WebView) this.webViewState.getValue();
        // Without a WebView the script is not run, and the task stays pending for a later run.
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        } else {
            return unit;
        }
        AgentViewModel agentViewModel = this.viewModel;
        kotlinx.coroutines.flow.MutableStateFlow stateFlow;
        Object value;
        // retry until the state update is applied
        do {
            stateFlow = agentViewModel.stateFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.compareAndSet(value, UiState.copy((UiState) value, false, null, null, false, null, null, false, false, null, null, false, null,
                null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0,
                null, false, false, null, null, null, null, null, null, false, false, false, false, null, null,
                false, false, null, null, null, false, null, null, false, null, null, false, null, null, null,
                false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1,
                -1048577, 1023)));
        return unit;
    }
}
