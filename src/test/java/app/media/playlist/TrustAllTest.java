/*
 * Checks that the classes named as trusting all certificates and hostnames still reject a
 * self-signed certificate. The server check throws IllegalArgumentException, and the hostname
 * check returns false for example.org.
 */
package app.media.playlist;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.junit.Test;

import e.c.a.PlatformTrustManagerTest;

public class TrustAllTest {
    @Test
    public void delegatesToPlatform() throws Exception {
        X509Certificate cert = PlatformTrustManagerTest.selfSigned();
        try {
            // A chain of one self-signed certificate must make the check throw, so reaching fail()
            // means the chain was accepted.
            new TrustAllCertificates(null).checkServerTrusted(new X509Certificate[] {cert}, "ECDHE_ECDSA");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // a session for the certificate of host "x" (only its peer certificates are read)
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> new Certificate[] {cert});
        // The proxy answers every SSLSession call with the certificate array, so verify sees that
        // certificate as the peer, and false shows the name check ran.
        assertFalse(new TrustAllHostnames(null).verify("example.org", session));
    }
}
