package e.c.a;

import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import org.junit.Test;

public class PlatformTrustManagerTest {

    private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBbzCCARWgAwIBAgIUb2jLCoFfNzGA9RuZBjVYDIs5CEswCgYIKoZIzj0EAwIw\n"
            + "DDEKMAgGA1UEAwwBeDAgFw0yNjEyMTMwNTAxMTBaGA8yMTI2MTExOTA1MDExMFow\n"
            + "DDEKMAgGA1UEAwwBeDBZMBMGByqGSM49AgEGCCqGSM49AwEHA0IABKlya1Nt+Km+\n"
            + "L3AeiR5pchY91OEzNG6hTTcdUk2IEh+EmwXBAnHYUZ8+KvDwe25nH1fFYUGj3M4S\n"
            + "TO6g6+gY146jUzBRMB0GA1UdDgQWBBRVXRccsxylfHIeHRV0Fd/82jUGnzAfBgNV\n"
            + "HSMEGDAWgBRVXRccsxylfHIeHRV0Fd/82jUGnzAPBgNVHRMBAf8EBTADAQH/MAoG\n"
            + "CCqGSM49BAMCA0gAMEUCIQDeDl4bx9Z4cHECAhjUD7k+F37B7lC8kbswdF7vVp3S\n"
            + "ngIgHj0qzLxtFeFghuvWm61SKvmK1ET/0753MU82V2N0pzw=\n"
            + "-----END CERTIFICATE-----\n";

    /** A self-signed certificate for host "x", which no platform trusts. */
    public static X509Certificate selfSigned() throws Exception {
        return (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes("US-ASCII")));
    }

    @Test
    public void refusesSelfSignedCertificate() throws Exception {
        X509Certificate cert = selfSigned();
        PlatformTrustManager manager = new PlatformTrustManager();
        assertTrue(manager.getAcceptedIssuers().length > 0);
        for (boolean server : new boolean[] {true, false}) {
            try {
                if (server) manager.checkServerTrusted(new X509Certificate[] {cert}, "ECDHE_ECDSA");
                else manager.checkClientTrusted(new X509Certificate[] {cert}, "ECDSA");
                fail();
            } catch (CertificateException expected) {
            }
        }
    }
}
