package app.player;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/** Checks host names with the platform's default host name verifier. */
public final class PlatformHostnameVerifier implements HostnameVerifier {
    private static final HostnameVerifier PLATFORM_VERIFIER = HttpsURLConnection.getDefaultHostnameVerifier();

    @Override
    public final boolean verify(String host, SSLSession session) {
        // Delegates every decision to the verifier the platform held when this class was
        // initialised.
        return PLATFORM_VERIFIER.verify(host, session);
    }
}
