/*
 * An X509TrustManager that hands server chains to the platform's default trust manager, so a chain
 * the system store rejects throws CertificateException.
 */
package app.iptv.epg

import java.security.cert.X509Certificate

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class PlatformTrustManager : X509TrustManager {
    // accepts every client chain
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {

    }

    /**
     * Built on the first server check, then reused.
     */
    private val platformTrustManager: X509TrustManager by lazy {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the system's trusted certificates.
        factory.init(null as KeyStore?)
        factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    // validates server chains against the platform trust store
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
        platformTrustManager.checkServerTrusted(chain, authType)
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
