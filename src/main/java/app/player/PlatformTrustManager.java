/*
 * Delegates every certificate check to the platform's default X509 trust manager, which is looked
 * up once and cached for all instances.
 */
package app.player;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/** Checks certificate chains against the platform's default trust store. */
public final class PlatformTrustManager implements X509TrustManager {
    private static X509TrustManager platformManager;

    /**
     * Synchronized so that concurrent first calls build the manager only once. If the lookup
     * throws or finds no X509 manager, the field stays null and the next call tries again.
     */
    private static synchronized X509TrustManager platform() {
        if (platformManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory load the platform's default trust anchors.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        platformManager = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            if (platformManager == null) {
                throw new IllegalStateException("no X509TrustManager available");
            }
        }
        return platformManager;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable t) throws T {
        throw (T) t;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) {
        try {
            platform().checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            // The rejection reaches the TLS stack unchanged, as a CertificateException.
            PlatformTrustManager.<RuntimeException>rethrow(e);
        }
    }
    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            platform().checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            PlatformTrustManager.<RuntimeException>rethrow(e);
        }
    }
    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return platform().getAcceptedIssuers();
    }
}
