package app.assistant;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import java.util.Locale;

/**
 * Keeps http and https links inside the WebView. Every other scheme is handed to the system, and
 * the WebView never navigates to it.
 */
public final class WebLinkClient extends WebViewClient {
    public final Context context;

    public WebLinkClient(Context context) {
        this.context = context;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Object packageName;
        Uri url = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        if (url == null) {
            // Returning false with no URL leaves the load to the WebView.
            return false;
        }
        String scheme = url.getScheme();
        // A null scheme becomes "" and falls through to the generic VIEW branch at the bottom.
        String lowerCase = (scheme == null ? "" : scheme).toLowerCase(Locale.ROOT);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        if (lowerCase.equals("http") || lowerCase.equals("https")) {
            return false;
        }
        if (lowerCase.equals("intent")) {
            Context context = this.context;
            Object result = kotlin.Unit.INSTANCE;
            try {
                // URI_INTENT_SCHEME parses the intent: URI form. BROWSABLE is added and component and
                // selector are cleared, so the page can only reach activities that accept
                // browsable intents.
                Intent intent = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                intent.setSelector(null);
                // FLAG_ACTIVITY_NEW_TASK is needed because context need not be an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Throwable th) {
                result = kotlin.ResultKt.createFailure(th);
            }
            // No handler installed: fall back to the store page of the target package
            if (G2.m_2.a(result) != null) {
                try {
                    // Parsed again only to read the package. A parse failure, a null package or a
                    // package rejected by kotlin.text.StringsKt.isBlank opens nothing.
                    packageName = Intent.parseUri(url.toString(), Intent.URI_INTENT_SCHEME).getPackage();
                } catch (Throwable th2) {
                    packageName = kotlin.ResultKt.createFailure(th2);
                }
                if (packageName instanceof kotlin.Result.Failure) {
                    packageName = null;
                }
                String targetPackage = (String) packageName;
                if (targetPackage != null && !kotlin.text.StringsKt.isBlank(targetPackage)) {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=".concat(targetPackage))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    } catch (Throwable th3) {
                        // A failure to open the store page is swallowed, and true is still
                        // returned.
                        kotlin.ResultKt.createFailure(th3);
                    }
                }
            }
        } else {
            Context context2 = this.context;
            Object result2 = kotlin.Unit.INSTANCE;
            try {
                context2.startActivity(new Intent("android.intent.action.VIEW", url).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable th4) {
                result2 = kotlin.ResultKt.createFailure(th4);
            }
            if (G2.m_2.a(result2) != null) {
                // Shown only when startActivity threw for a non-http scheme.
                Toast.makeText(context2, "Нет приложения для этой ссылки", Toast.LENGTH_SHORT).show();
            }
        }
        return true;
    }
}
