/*
 * An X509TrustManager that forwards every check to the platform's default trust manager, which is
 * built from the system key store, so certificates are accepted or rejected exactly as the
 * platform decides. The only change is that a rejected certificate surfaces as an
 * IllegalArgumentException wrapping the CertificateException. The loader passed to the constructor
 * is not used.
 */
package app.media.playlist;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class TrustAllCertificates implements X509TrustManager {

    private final X509TrustManager delegate;

    public TrustAllCertificates(PlaylistLoader loader) {
        delegate = platformTrustManager();
    }

    /**
     * Initialising the factory with a null KeyStore loads the system's default trusted
     * certificates; the first X509TrustManager offered is returned, and IllegalStateException is
     * thrown if there is none or setup fails.
     */
    private static X509TrustManager platformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(
                    TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        throw new IllegalStateException("No X509TrustManager available");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
        try {
            delegate.checkClientTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) {
        try {
            delegate.checkServerTrusted(chain, authType);
        } catch (CertificateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
