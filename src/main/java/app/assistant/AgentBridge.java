/*
 * Receives JSON strings from page script through two JavascriptInterface methods and passes them
 * to the AssistantViewModel. Search results go to parseSearchResults unchanged, and status objects
 * supply a running flag and a label for setTask. Any exception, including one from malformed JSON,
 * is caught and its wrapped result discarded.
 */
package app.assistant;

import android.webkit.JavascriptInterface;

import org.json.JSONObject;

public final class AgentBridge {
    public final AssistantViewModel viewModel;

    public AgentBridge(AssistantViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @JavascriptInterface
    public final void agentResult(String json) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        try {
            this.viewModel.parseSearchResults(json);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }

    @JavascriptInterface
    public final void agentStatus(String json) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(json, "json");
        try {
            JSONObject status = new JSONObject(json);
            // A missing running key reads as false and a missing label as an empty string, so
            // setTask still runs for a partial status object.
            boolean running = status.optBoolean("running");
            String label = status.optString("label");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(label, "optString(...)");
            this.viewModel.setTask(label, running);
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
    }
}
