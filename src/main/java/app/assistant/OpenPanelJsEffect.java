package app.assistant;

import android.webkit.WebView;

import java.util.List;

import org.json.JSONObject;

/**
 * Effect that asks the page script to open the requested panel and then updates the view model
 * state so that the request is not repeated.
 */
public final class OpenPanelJsEffect extends M2.SuspendLambda implements T2.Function2 {
    public final r0.V_2 enabledState;
    public final UiState state;
    public final AgentViewModel viewModel;
    public final r0.V_2 webViewState;

    public OpenPanelJsEffect(UiState uiState, AgentViewModel agentViewModel, r0.V_2 enabledState, r0.V_2 webViewState, K2.Continuation continuation) {
        this.state = uiState;
        this.viewModel = agentViewModel;
        this.enabledState = enabledState;
        this.webViewState = webViewState;
        super(2, continuation);
    }

    @Override
    public final K2.Continuation k(K2.Continuation continuation, Object value) {
        return new OpenPanelJsEffect(this.state, this.viewModel, this.enabledState, this.webViewState, continuation);
    }

    @Override // T2.Function2
    public final Object invoke(Object scope, Object continuation) {
        OpenPanelJsEffect openPanelJsEffect = (OpenPanelJsEffect) k((K2.Continuation) continuation, (f3.CoroutineScope) scope);
        G2.Unit unit = G2.Unit.a;
        openPanelJsEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        G2.a_2.e(result);
        UiState uiState = this.state;
        String panel = uiState.agentPanelRequest;
        G2.Unit unit = G2.Unit.a;
        // Without a panel request there is nothing to do, and the state is left as it is.
        if (panel == null) {
            return unit;
        }
        r0.M0_2 enabled = this.enabledState;
        List palette = AgentColors.palette;
        // When disabled, the method returns before the state update, so the request is kept for a
        // later run.
        if (!((Boolean) enabled.getValue()).booleanValue()) {
            return unit;
        }
        // The panel name is JSON-quoted into a string literal. If the page has no __ipiOpenPanel,
        // the call is a no-op and nothing is parked, unlike the task effect.
        String script = A.r_2.j("(function(){if(window.__ipiOpenPanel){window.__ipiOpenPanel(", JSONObject.quote(panel), ");}})();");
        WebView webView = (WebView) this.webViewState.getValue();
        // Without a WebView the script is not run, but the state below is still updated.
        if (webView != null) {
            webView.evaluateJavascript(script, null);
        }
        AgentViewModel agentViewModel = this.viewModel;
        i3.M_2 stateFlow;
        Object value;
        // retry until the state update is applied
        do {
            stateFlow = agentViewModel.stateFlow;
            value = stateFlow.getValue();
        } while (!stateFlow.g(value, UiState.copy((UiState) value, false, null, null, false, null, null, false, false, null, null, false, null,
                null, null, null, false, null, null, null, false, false, false, false, null, null, false, 0,
                null, false, false, null, null, null, null, null, null, false, false, false, false, null, null,
                false, false, null, null, null, false, null, null, false, null, null, false, null, null, null,
                false, null, null, null, null, false, null, null, false, null, null, false, null, null, -1,
                -4194305, 1023)));
        return unit;
    }
}
