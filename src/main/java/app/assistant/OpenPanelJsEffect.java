package app.assistant;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * Effect that asks the page script to open the requested panel and then updates the view model
 * state so that the request is not repeated.
 */
public final class OpenPanelJsEffect extends M2.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.MutableState enabledState;
    public final UiState state;
    public final AgentViewModel viewModel;
    public final androidx.compose.runtime.MutableState webViewState;

    public OpenPanelJsEffect(UiState uiState, AgentViewModel agentViewModel, androidx.compose.runtime.MutableState enabledState, androidx.compose.runtime.MutableState webViewState, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.state = uiState;
        this.viewModel = agentViewModel;
        this.enabledState = enabledState;
        this.webViewState = webViewState;
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object value) {
        return new OpenPanelJsEffect(this.state, this.viewModel, this.enabledState, this.webViewState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        OpenPanelJsEffect openPanelJsEffect = (OpenPanelJsEffect) k((kotlin.coroutines.Continuation) continuation, (kotlinx.coroutines.CoroutineScope) scope);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        openPanelJsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        UiState uiState = this.state;
        String panel = uiState.agentPanelRequest;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        // Without a panel request there is nothing to do, and the state is left as it is.
        if (panel == null) {
            return unit;
        }
        androidx.compose.runtime.State enabled = this.enabledState;
        List palette = ActionIcons.palette;
        // When disabled, the method returns before the state update, so the request is kept for a
        // later run.
        if (!((Boolean) enabled.getValue()).booleanValue()) {
            return unit;
        }
        // The panel name is JSON-quoted into a string literal. If the page has no __ipiOpenPanel,
        // the call is a no-op and nothing is parked, unlike the task effect.
        String script = A.r_2.j("(function(){if(window.__ipiOpenPanel){window.__ipiOpenPanel(", JSONObject.quote(panel), ");}})();");
        WebView webView = (WebView) this.webViewState.getValue();
        // Without a WebView the script is not run, and the request stays pending for a later run.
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
                -4194305, 1023)));
        return unit;
    }
}
