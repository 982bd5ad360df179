package app.assistant;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.Collections;
import java.util.Set;

import org.chromium.support_lib_boundary.ScriptHandlerBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Creates the page WebView, seeds it with the session, then stores it in the shared state that the
 * back handler reads.
 */
public final class WebViewFactory implements T2.c_2 {
    public final WebAuth auth;
    public final androidx.activity.compose.ManagedActivityResultLauncher chromeLauncher;
    public final androidx.compose.runtime.MutableState titleState;
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.activity.compose.ManagedActivityResultLauncher clientLauncher;
    public final androidx.compose.runtime.MutableState errorState;
    public final AgentViewModel viewModel;
    public final androidx.compose.runtime.MutableState webViewState;

    public WebViewFactory(WebAuth auth, androidx.activity.compose.ManagedActivityResultLauncher chromeLauncher, androidx.compose.runtime.MutableState titleState, androidx.compose.runtime.MutableState progressState, androidx.activity.compose.ManagedActivityResultLauncher clientLauncher, androidx.compose.runtime.MutableState errorState, AgentViewModel viewModel, androidx.compose.runtime.MutableState webViewState) {
        this.auth = auth;
        this.chromeLauncher = chromeLauncher;
        this.titleState = titleState;
        this.progressState = progressState;
        this.clientLauncher = clientLauncher;
        this.errorState = errorState;
        this.viewModel = viewModel;
        this.webViewState = webViewState;
    }

    @Override
    public final Object j(Object obj) {
        try {
            Context it = (Context) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(it, "context");
            // Remote WebView debugging only for debuggable builds
            WebView.setWebContentsDebuggingEnabled((it.getApplicationInfo().flags & 2) != 0);
            WebView webView = new WebView(it);
            // Match-parent size in both directions, so the view fills its container.
            webView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            // Lets media play without a user tap on the page.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.setWebChromeClient(new WebChromeController(it, this.chromeLauncher, this.titleState, this.progressState, this.clientLauncher));
            webView.setWebViewClient(new UrlNavigationClient(this.errorState, it));
            // The bridge object is available to page scripts under the given name.
            webView.addJavascriptInterface(new AgentBridge(this.viewModel), "IpiNative");
            Object refreshToken = this.auth.refreshToken;
            // A null refresh token is written as JSON null so the key stays present;
            // JSONObject.put with a null value would remove the key instead.
            String string = new JSONObject().put("token", this.auth.token).put("refreshToken", refreshToken == null ? JSONObject.NULL : refreshToken).toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            // Seeds the web app's localStorage with the session before its own scripts run
            String script = "localStorage.setItem('ipilab-auth-v2', " + JSONObject.quote(string) + ");localStorage.setItem('ipilab-token-v1', " + JSONObject.quote(this.auth.token) + ");localStorage.setItem('ipilab-user-v1', " + JSONObject.quote(this.auth.userJson) + ");";
            // Seeding happens only when document-start scripts are supported; without support the
            // page loads with no stored session.
            if (androidx.webkit.WebViewFeature.isFeatureSupported("DOCUMENT_START_SCRIPT")) {
                // The script runs only for pages from this single origin.
                Set singleton = Collections.singleton("https://assistant.example");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
                int i = o2.a_2.a;
                // Throws when the feature flag is set but the framework or the WebView APK does
                // not support the call.
                if (!p2.i.b.b()) {
                    throw new UnsupportedOperationException("This method is not supported by the current version of the framework and the current WebView APK");
                }
                ScriptHandlerBoundaryInterface scriptHandler = (ScriptHandlerBoundaryInterface) org.chromium.support_lib_boundary.util.BoundaryInterfaceReflectionUtil.castToSuppLibClass(ScriptHandlerBoundaryInterface.class, p2.j_2.a.createWebView(webView).addDocumentStartJavaScript(script, (String[]) singleton.toArray(new String[0])));
            }
            // When the view is not laid out yet, or a layout is pending, loading waits for the
            // layout-change listener instead of starting now.
            if (!webView.isLaidOut() || webView.isLayoutRequested()) {
                webView.addOnLayoutChangeListener(new LayoutChangeHandler(webView, 0));
            } else {
                webView.loadUrl("https://assistant.example/app/");
            }
            // The WebView is published here so that the back handler can reach it.
            this.webViewState.setValue(webView);
            return webView;
        } catch (JSONException e) {
            // A JSONException is rethrown unchanged, even though j does not declare it.
            throw rethrowUnchecked(e);
        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
