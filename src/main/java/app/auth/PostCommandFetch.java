package app.auth;

import app.dispatch.ChatController;
import app.dispatch.LiveException;

/**
 * POSTs request as JSON to the base host plus path and returns the reply body as a JSON object.
 */
public final class PostCommandFetch extends M2.i implements T2.e_2 {
    public final ChatController api;
    public final s3.v_2 request;
    public final String path;
    public Object result;

    public PostCommandFetch(String str, s3.v_2 jsonObject, ChatController modelDiscovery, K2.d_2 continuation) {
        super(2, continuation);
        this.path = str;
        this.request = jsonObject;
        this.api = modelDiscovery;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((PostCommandFetch) k((K2.d_2) obj2, (f3.x_2) obj)).m(G2.A_2.a);
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object obj) {
        PostCommandFetch postCommandFetch = new PostCommandFetch(this.path, this.request, this.api, continuation);
        postCommandFetch.result = obj;
        return postCommandFetch;
    }

    @Override
    public final Object m(Object obj) {
        try {
            G2.a_2.e(obj);
            ChatController builder = new ChatController(8);
            builder.setBaseUrl("https://app.example" + this.path);
            String body = this.request.toString();
            ChatController modelDiscovery = this.api;
            builder.setMethod("POST", C.j_2.l(body, (v3.p_2) modelDiscovery.cache));
            v3.t_2 t_2Var = builder.buildRequest();
            v3.v_2 httpResponseF = ((v3.r_2) modelDiscovery.queue).b(t_2Var).f();
            s3.v_2 reply;
            try {
                s2.n_2 responseBody = httpResponseF.P;
                String strI = responseBody != null ? responseBody.i() : null;
                if (strI == null) {
                    // A missing body is read as the empty string.
                    strI = "";
                }
                boolean successful = httpResponseF.d();
                s3.c_2 json = (s3.o_2) modelDiscovery.items;
                if (successful) {
                    // On success the body must parse as a JSON object; a parse error propagates
                    // instead of returning null.
                    reply = s3.l_2.e(json.c(strI));
                } else {
                    // Prefer the server's "error" message when the body carries one.
                    Object error;
                    try {
                        s3.k_2 errorElement = (s3.k_2) s3.l_2.e(json.c(strI)).get("error");
                        error = errorElement != null ? s3.l_2.f(errorElement).a() : null;
                    } catch (Throwable th) {
                        error = G2.a_2.b(th);
                    }
                    String str = (String) (!(error instanceof G2.l_2) ? error : null);
                    // Without a readable error string, the message falls back to the status. For
                    // example, M of 500 gives "Ошибка сервера (500)".
                    throw new LiveException(str == null ? "Ошибка сервера (" + httpResponseF.M + ")" : str);
                }
            } catch (Throwable th) {
                y.c_2.j(httpResponseF, th);
                throw th;
            }
            httpResponseF.close();
            return reply;
        } catch (Throwable th2) {
            // Everything, including LiveException, is rethrown unchanged.
            throw sneakyThrow(th2);
        }
    }

    // Rethrows checked exceptions that m does not declare.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
