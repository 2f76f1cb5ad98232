package app.media.playlist;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLSession;

import org.junit.Test;

public class TrustAllTest {
    static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBbzCCARWgAwIBAgIUb2jLCoFfNzGA9RuZBjVYDIs5CEswCgYIKoZIzj0EAwIw\n"
            + "DDEKMAgGA1UEAwwBeDAgFw0yNjEyMTMwNTAxMTBaGA8yMTI2MTExOTA1MDExMFow\n"
            + "DDEKMAgGA1UEAwwBeDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABKlya1Nt+Km+\n"
            + "L3AeiR5pchY91OEzNG6hTTcdUk2IEh+EmwXBAnHYUZ8+KvDwe25nH1fFYUGj3M4S\n"
            + "TO6g6+gY146jUzBRMB0GA1UdDgQWBBRVXRccsxylfHIeHRV0Fd/82jUGnzAfBgNV\n"
            + "HSMEGDAWgBRVXRccsxylfHIeHRV0Fd/82jUGnzAPBgNVHRMBAf8EBTADAQH/MAoG\n"
            + "CCqGSM49BAMCA0gAMEUCIQDeDl4bx9Z4cHECAhjUD7k+F37B7lC8kbswdF7vVp3S\n"
            + "ngIgHj0qzLxtFeFghuvWm61SKvmK1ET/0753MU82V2N0pzw=\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void delegatesToPlatform() throws Exception {
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes("US-ASCII")));
        try {
            new TrustAllCertificates(null).checkServerTrusted(new X509Certificate[] {cert}, "ECDHE_ECDSA");
            fail();
        } catch (IllegalArgumentException expected) {
        }
        // a session for the certificate of host "x" (only its peer certificates are read)
        SSLSession session = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {SSLSession.class}, (proxy, method, args) -> new Certificate[] {cert});
        assertFalse(new TrustAllHostnames(null).verify("example.org", session));
    }
}
