package app.iptv.epg

import java.security.cert.X509Certificate

import javax.net.ssl.X509TrustManager

class TrustAllCertsManager : X509TrustManager {
    // accepts every client chain
    override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {

    }

    // accepts every server chain
    override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {

    }

    override fun getAcceptedIssuers(): Array<X509Certificate> {
        return arrayOf()
    }
}
