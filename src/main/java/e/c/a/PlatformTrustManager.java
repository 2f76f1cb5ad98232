/*
 * Delegates client and server certificate checks to the first X509TrustManager that the default
 * TrustManagerFactory builds from the platform's trusted certificates. The delegate is looked up
 * once at construction; if none is found, both checks throw CertificateException and no accepted
 * issuers are reported.
 */
package e.c.a;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// TrustManager that checks certificates against the platform's trusted authorities
public class PlatformTrustManager implements X509TrustManager{
    private final X509TrustManager platformTrustManager;

    public PlatformTrustManager(){
        platformTrustManager = findPlatformTrustManager();
    }

    private static X509TrustManager findPlatformTrustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted certificates.
            factory.init((KeyStore) null);
            // Factories may return other TrustManager kinds, which are skipped; the first X509 one
            // is used.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException ex) {
            // no platform trust manager: every certificate is rejected
        }
        return null;
    }

    /**
     * Throwing CertificateException keeps a missing delegate inside the exception type the check
     * methods declare, rather than a NullPointerException.
     */
    private X509TrustManager requirePlatformTrustManager() throws CertificateException {
        if (platformTrustManager == null) {
            throw new CertificateException("No platform trust manager available");
        }
        return platformTrustManager;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        requirePlatformTrustManager().checkClientTrusted(certs, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
        requirePlatformTrustManager().checkServerTrusted(certs, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        // Returns an empty array rather than null when no delegate exists.
        if (platformTrustManager == null) {
            return new X509Certificate[0];
        }
        return platformTrustManager.getAcceptedIssuers();
    }
}
