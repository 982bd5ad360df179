package app.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

public final class UrlNavigationClient extends WebViewClient {
    public final androidx.compose.runtime.MutableState pageLoadedState;
    public final Context context;

    public UrlNavigationClient(androidx.compose.runtime.MutableState pageLoadedState, Context context) {
        super();
        this.pageLoadedState = pageLoadedState;
        this.context = context;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        // Only a finished load under the app path marks the page loaded. Nothing here ever sets
        // the state back to false.
        if (url != null && kotlin.text.StringsKt.startsWith(url, "https://assistant.example/app", false)) {
            this.pageLoadedState.setValue(true);
        }
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri url = request != null ? request.getUrl() : null;
        if (url == null) {
            return false;
        }
        String host = url.getHost();
        // ROOT locale keeps the comparison independent of the device language. A missing host
        // becomes empty and never matches.
        String lowerHost = (host == null ? "" : host).toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
        // Only http(s) pages on the own site stay in the WebView; everything else opens externally.
        if ((kotlin.jvm.internal.Intrinsics.areEqual(url.getScheme(), "https") || kotlin.jvm.internal.Intrinsics.areEqual(url.getScheme(), "http")) && (lowerHost.equals("assistant.example") || kotlin.text.StringsKt.endsWith(lowerHost, ".assistant.example", false))) {
            return false;
        }
        Context context = this.context;
        try {
            // FLAG_ACTIVITY_NEW_TASK is needed when the context is not an activity. A failure to
            // open the link is swallowed, and true still keeps the URL out
            // of the WebView.
            context.startActivity(new Intent("android.intent.action.VIEW", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable e) {
            kotlin.ResultKt.createFailure(e);
        }
        return true;
    }
}
