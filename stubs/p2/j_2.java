// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator.LAZY_FACTORY_HOLDER under the obfuscated
// name p2.j_2: a = the WebView provider factory (WebViewGlueCommunicator.getFactory()).
package p2;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class j_2 {
    public static final WebViewProviderFactory a = WebViewGlueCommunicator.getFactory();

    private j_2() {}
}
