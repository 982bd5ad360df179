// Stand-in for okhttp3.Request.Builder under its obfuscated (R8-merged, kind-carrying) name. The
// app also spells it app.dispatch.ChatController(8) with setBaseUrl/setMethod/setHeader/
// buildRequest (that name is the API client now; those sites construct this class).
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

    /** url(String), as the ChatController(8) sites spell it. */
    public final Request.Builder setBaseUrl(String url) {
        return url(url);
    }

    /** method(method, body). */
    public final Request.Builder setMethod(String method, RequestBody body) {
        return method(method, body);
    }

    /** header(name, value). */
    public final Request.Builder setHeader(String name, String value) {
        return header(name, value);
    }

    /** build(). */
    public final Request buildRequest() {
        return build();
    }
}
