// Stand-in for androidx.webkit.internal.WebViewFeatureInternal / ApiFeature under the obfuscated name p2.i:
// b = DOCUMENT_START_SCRIPT (an ApiFeature.NoFramework); the instance method b() = isSupportedByWebView().
package p2;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class i {
    public static final i b = new i(WebViewFeatureInternal.DOCUMENT_START_SCRIPT);

    public final ApiFeature feature;

    public i(ApiFeature feature) {
        this.feature = feature;
    }

    /** isSupportedByWebView() */
    public boolean b() {
        return feature.isSupportedByWebView();
    }
}
