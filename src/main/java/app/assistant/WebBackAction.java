/*
 * Handles a back request for the WebView held in webViewState. If the state holds a WebView that
 * reports canGoBack, that WebView goes back one page; otherwise onFallback runs. The state is read
 * on every call, so a WebView set after construction is picked up. Any kind value gives this same
 * behavior.
 */
package app.assistant;

import android.webkit.WebView;

public final class WebBackAction implements T2.a_2 {
    public final int kind;
    public final T2.a_2 onFallback;
    public final androidx.compose.runtime.MutableState webViewState;

    public WebBackAction(T2.a_2 onFallback, androidx.compose.runtime.MutableState webViewState, int kind) {
        this.kind = kind;
        this.onFallback = onFallback;
        this.webViewState = webViewState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                WebView webView = (WebView) this.webViewState.getValue();
                // A null state or an empty back history both go to onFallback, for example while
                // the first loaded page is still showing.
                if (webView == null || !webView.canGoBack()) {
                    this.onFallback.b();
                } else {
                    webView.goBack();
                }
                return kotlin.Unit.INSTANCE;
            default:
                WebView webView2 = (WebView) this.webViewState.getValue();
                if (webView2 == null || !webView2.canGoBack()) {
                    this.onFallback.b();
                } else {
                    webView2.goBack();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
