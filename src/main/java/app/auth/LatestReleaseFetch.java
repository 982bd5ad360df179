package app.auth;

import app.dispatch.ChatController;

/**
 * Fetches the release description and returns an AndroidRelease for the android platform, or null.
 */
public final class LatestReleaseFetch extends M2.i implements T2.e_2 {
    public final ChatController api;
    public Object result;

    public LatestReleaseFetch(ChatController modelDiscovery, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.api = modelDiscovery;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LatestReleaseFetch) k((kotlin.coroutines.Continuation) obj2, (kotlinx.coroutines.CoroutineScope) obj)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation k(kotlin.coroutines.Continuation continuation, Object obj) {
        // Each start gets its own copy, so result is never shared between runs.
        LatestReleaseFetch latestReleaseFetch = new LatestReleaseFetch(this.api, continuation);
        latestReleaseFetch.result = obj;
        return latestReleaseFetch;
    }

    @Override
    public final Object m(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        ChatController chatController = this.api;
        Object release;
        try {
            A.e_2 builder = new A.e_2(8);
            builder.setBaseUrl("https://app.example/v1/releases");
            builder.setMethod("GET", null);
            okhttp3.Request request = builder.buildRequest();
            okhttp3.Response response = ((okhttp3.OkHttpClient) chatController.queue).newCall(request).execute();
            try {
                release = null;
                // A non-success status, or a body lacking platforms, android or version, leaves
                // release null.
                if (response.isSuccessful()) {
                    kotlinx.serialization.json.Json json = (kotlinx.serialization.json.Json) chatController.items;
                    okhttp3.ResponseBody responseBody = response.body();
                    String text = responseBody != null ? responseBody.string() : null;
                    kotlinx.serialization.json.JsonElement platforms = (kotlinx.serialization.json.JsonElement) kotlinx.serialization.json.JsonElementKt.getJsonObject(json.parseToJsonElement(text == null ? "" : text)).get("platforms");
                    if (platforms != null) {
                        kotlinx.serialization.json.JsonElement android = (kotlinx.serialization.json.JsonElement) kotlinx.serialization.json.JsonElementKt.getJsonObject(platforms).get("android");
                        if (android != null) {
                            kotlinx.serialization.json.JsonObject androidObject = kotlinx.serialization.json.JsonElementKt.getJsonObject(android);
                            kotlinx.serialization.json.JsonElement versionElement = (kotlinx.serialization.json.JsonElement) androidObject.get("version");
                            String version;
                            if (versionElement != null && (version = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(versionElement).getContent()) != null) {
                                kotlinx.serialization.json.JsonElement fileElement = (kotlinx.serialization.json.JsonElement) androidObject.get("file");
                                String file;
                                if (fileElement == null || (file = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(fileElement).getContent()) == null) {
                                    file = "/download/app.apk";
                                }
                                String url = "https://app.example".concat(file);
                                kotlinx.serialization.json.JsonElement sha256Element = (kotlinx.serialization.json.JsonElement) androidObject.get("sha256");
                                kotlinx.serialization.json.JsonPrimitive sha256Primitive;
                                String sha256;
                                // A JSON null counts as a missing checksum.
                                if (sha256Element != null && !((sha256Primitive = kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(sha256Element)) instanceof kotlinx.serialization.json.JsonNull)) {
                                    sha256 = sha256Primitive.getContent();
                                } else {
                                    sha256 = null;
                                }
                                kotlinx.serialization.json.JsonElement sizeElement = (kotlinx.serialization.json.JsonElement) androidObject.get("size");
                                Long size = sizeElement != null ? kotlinx.serialization.json.JsonElementKt.getLongOrNull(kotlinx.serialization.json.JsonElementKt.getJsonPrimitive(sizeElement)) : null;
                                release = new AndroidRelease(version, url, sha256, size);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // On failure, kotlin.io.CloseableKt.closeFinally gets the response and the error before the rethrow; only the
                // success path reaches close() below.
                kotlin.io.CloseableKt.closeFinally(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            // Every throwable, including JSON errors and bad casts, is caught here and becomes the
            // null result below.
            release = kotlin.ResultKt.createFailure(th);
        }
        // Any failure yields null instead of a release.
        return !(release instanceof kotlin.Result.Failure) ? release : null;
    }
}
