// Stand-in for okhttp3.Request.Builder under its obfuscated (R8-merged, kind-carrying) name.
package A;

import okhttp3.Request;
import okhttp3.RequestBody;

public class e_2 extends Request.Builder {
    /** The merged class's kind; 8 is the request builder. */
    public final int kind;

    public e_2(int kind) {
        super();
        this.kind = kind;
    }

    /** url(String). */
    public final Request.Builder h0(String url) {
        return url(url);
    }

    /** header(name, value). */
    public final Request.Builder I(String name, String value) {
        return header(name, value);
    }

    /** method(method, body). */
    public final Request.Builder O(String method, RequestBody body) {
        return method(method, body);
    }

    /** build(). */
    public final Request n() {
        return build();
    }

    /** url(String), as the request-building call sites spell it. */
    public final Request.Builder setBaseUrl(String url) {
        return url(url);
    }

    /** header(name, value), as the request-building call sites spell it. */
    public final Request.Builder setHeader(String name, String value) {
        return header(name, value);
    }

    /** build(), as the request-building call sites spell it. */
    public final Request buildRequest() {
        return build();
    }
}
