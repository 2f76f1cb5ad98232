/*
 * A HostnameVerifier that accepts a host only if the default HTTPS hostname verifier, captured at
 * construction, accepts it.
 */
package app.media.playlist;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class TrustAllHostnames implements HostnameVerifier {

    private final HostnameVerifier delegate;

    public TrustAllHostnames(PlaylistLoader loader) {
        delegate = HttpsURLConnection.getDefaultHostnameVerifier();
    }

    @Override
    public boolean verify(String hostname, SSLSession sslSession) {
        // Rejects when no default was captured, or when the default is this object, which would
        // otherwise call itself forever.
        return delegate != null && delegate != this && delegate.verify(hostname, sslSession);
    }

}
