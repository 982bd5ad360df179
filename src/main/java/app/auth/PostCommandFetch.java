package app.auth;

import app.dispatch.ChatController;
import app.dispatch.LiveException;

/**
 * POSTs request as JSON to the base host plus path and returns the reply body as a JSON object.
 */
public final class PostCommandFetch extends M2.i implements T2.e_2 {
    public final ChatController api;
    public final kotlinx.serialization.json.JsonObject request;
    public final String path;
    public Object result;

    public PostCommandFetch(String str, kotlinx.serialization.json.JsonObject jsonObject, ChatController modelDiscovery, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.path = str;
        this.request = jsonObject;
        this.api = modelDiscovery;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((PostCommandFetch) k((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        PostCommandFetch postCommandFetch = new PostCommandFetch(this.path, this.request, this.api, continuation);
        postCommandFetch.result = obj;
        return postCommandFetch;
    }

    @Override
    public final Object m(Object obj) {
        try {
            kotlin.ResultKt.throwOnFailure(obj);
            A.e_2 builder = new A.e_2(8);
            builder.setBaseUrl("https://app.example" + this.path);
            String body = this.request.toString();
            ChatController modelDiscovery = this.api;
            builder.setMethod("POST", okhttp3.RequestBody.create(body, (okhttp3.MediaType) modelDiscovery.cache));
            okhttp3.Request t_2Var = builder.buildRequest();
            okhttp3.Response httpResponseF = ((okhttp3.OkHttpClient) modelDiscovery.queue).newCall(t_2Var).execute();
            kotlinx.serialization.json.JsonObject reply;
            try {
                okhttp3.ResponseBody responseBody = httpResponseF.body();
                String strI = responseBody != null ? responseBody.string() : null;
                if (strI == null) {
                    // A missing body is read as the empty string.
                    strI = "";
                }
                boolean successful = httpResponseF.isSuccessful();
                kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) modelDiscovery.items;
                if (successful) {
                    // On success the body must parse as a JSON object; a parse error propagates
                    // instead of returning null.
                    reply = kotlinx.serialization.json.JsonElementKt.getJsonObject(json.parseToJsonElement(strI));
                } else {
                    // Prefer the server's "error" message when the body carries one.
                    Object error;
                    try {
                        kotlinx.serialization.json.JsonElement errorElement = (kotlinx.serialization.json.JsonElement) kotlinx.serialization.json.JsonElementKt.getJsonObject(json.parseToJsonElement(strI)).get("error");
                        error = errorElement != null ? kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(errorElement).getContent() : null;
                    } catch (Throwable th) {
                        error = kotlin.ResultKt.createFailure(th);
                    }
                    String str = (String) (!(error instanceof kotlin.Result.Failure) ? error : null);
                    // Without a readable error string, the message falls back to the status. For
                    // example, a code() of 500 gives "Ошибка сервера (500)".
                    throw new LiveException(str == null ? "Ошибка сервера (" + httpResponseF.code() + ")" : str);
                }
            } catch (Throwable th) {
                kotlin.io.CloseableKt.closeFinally(httpResponseF, th);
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
