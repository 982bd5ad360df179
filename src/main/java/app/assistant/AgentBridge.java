package app.assistant;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

/**
 * Methods callable from page JavaScript. Each failure is swallowed so a bad payload never throws
 * back into the page.
 */
public final class AgentBridge {
    public final AssistantViewModel viewModel;

    public AgentBridge(AssistantViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public final void agentResult(String json) {
        U2.j_2.e(json, "json");
        try {
            this.viewModel.parseSearchResults(json);
        } catch (Throwable e) {
            G2.a_2.b(e);
        }
    }

    @JavascriptInterface
    public final void agentStatus(String json) {
        U2.j_2.e(json, "json");
        try {
            JSONObject status = new JSONObject(json);
            // Missing fields default to false and an empty label.
            boolean running = status.optBoolean("running");
            String label = status.optString("label");
            U2.j_2.d(label, "optString(...)");
            this.viewModel.setTask(label, running);
        } catch (Throwable e) {
            G2.a_2.b(e);
        }
    }
}
