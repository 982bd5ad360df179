package app.auth;

import app.dispatch.ChatController;

/**
 * Fetches the release description and returns an AndroidRelease for the android platform, or null.
 */
public final class LatestReleaseFetch extends M2.i implements T2.e_2 {
    public final ChatController api;
    public Object result;

    public LatestReleaseFetch(ChatController modelDiscovery, K2.d_2 continuation) {
        super(2, continuation);
        this.api = modelDiscovery;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((LatestReleaseFetch) k((K2.d_2) obj2, (f3.x_2) obj)).m(G2.A_2.a);
    }

    @Override
    public final K2.d_2 k(K2.d_2 continuation, Object obj) {
        // Each start gets its own copy, so result is never shared between runs.
        LatestReleaseFetch latestReleaseFetch = new LatestReleaseFetch(this.api, continuation);
        latestReleaseFetch.result = obj;
        return latestReleaseFetch;
    }

    @Override
    public final Object m(Object obj) {
        G2.a_2.e(obj);
        ChatController chatController = this.api;
        Object release;
        try {
            ChatController builder = new ChatController(8);
            builder.setBaseUrl("https://app.example/v1/releases");
            builder.setMethod("GET", null);
            v3.t_2 request = builder.buildRequest();
            v3.v_2 response = ((v3.r_2) chatController.queue).b(request).f();
            try {
                release = null;
                // A non-success status, or a body lacking platforms, android or version, leaves
                // release null.
                if (response.d()) {
                    s3.c_2 json = (s3.o_2) chatController.items;
                    s2.n_2 responseBody = response.P;
                    String text = responseBody != null ? responseBody.i() : null;
                    s3.k_2 platforms = (s3.k_2) s3.l_2.e(json.c(text == null ? "" : text)).get("platforms");
                    if (platforms != null) {
                        s3.k_2 android = (s3.k_2) s3.l_2.e(platforms).get("android");
                        if (android != null) {
                            s3.v_2 androidObject = s3.l_2.e(android);
                            s3.k_2 versionElement = (s3.k_2) androidObject.get("version");
                            String version;
                            if (versionElement != null && (version = s3.l_2.f(versionElement).a()) != null) {
                                s3.k_2 fileElement = (s3.k_2) androidObject.get("file");
                                String file;
                                if (fileElement == null || (file = s3.l_2.f(fileElement).a()) == null) {
                                    file = "/download/app.apk";
                                }
                                String url = "https://app.example".concat(file);
                                s3.k_2 sha256Element = (s3.k_2) androidObject.get("sha256");
                                s3.z_2 sha256Primitive;
                                String sha256;
                                // A JSON null counts as a missing checksum.
                                if (sha256Element != null && !((sha256Primitive = s3.l_2.f(sha256Element)) instanceof s3.s_2)) {
                                    sha256 = sha256Primitive.a();
                                } else {
                                    sha256 = null;
                                }
                                s3.k_2 sizeElement = (s3.k_2) androidObject.get("size");
                                Long size = sizeElement != null ? s3.l_2.g(s3.l_2.f(sizeElement)) : null;
                                release = new AndroidRelease(version, url, sha256, size);
                            }
                        }
                    }
                }
            } catch (Throwable th) {
                // On failure, y.c_2.j gets the response and the error before the rethrow; only the
                // success path reaches close() below.
                y.c_2.j(response, th);
                throw th;
            }
            response.close();
        } catch (Throwable th) {
            // Every throwable, including JSON errors and bad casts, is caught here and becomes the
            // null result below.
            release = G2.a_2.b(th);
        }
        // Any failure yields null instead of a release.
        return !(release instanceof G2.l_2) ? release : null;
    }
}
