/*
 * Builds one shared OkHttp client on first use and sends requests through it asynchronously.
 * createClient sets the timeouts and installs an SSL socket factory built on PlatformTrustManager,
 * which hands server certificate checks to the platform's default trust manager. Host names are
 * checked by the default HttpsURLConnection verifier. request fills the companion's client lazily,
 * turns its arguments into an OkHttp Request and enqueues it, with the caller's lambda wrapped in
 * BillingResultHandler as the callback.
 */
package app.http2

import app.billing.BillingResultHandler
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.IOException
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class HttpClientHolder private constructor() {

    companion object {
        /**
         * Null until the first request. request then creates and stores it, so later calls reuse
         * one client and its connection pool.
         */
        var client: OkHttpClient? = null
        val instance: HttpClientHolder = HttpClientHolder()

        fun createClient(): OkHttpClient {
            val builder = OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(30, TimeUnit.SECONDS)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            // callTimeout bounds the whole call. Even though a read or a write may each take up to
            // 30 seconds, a call cannot run past 60 seconds in total.
            builder.callTimeout(60, TimeUnit.SECONDS)
            val trustManager = PlatformTrustManager()
            var sslSocketFactory: SSLSocketFactory? = null
            try {
                val sSLContext = SSLContext.getInstance("TLS")
                // Null key managers means no client certificate is offered. The trust manager
                // array holds only the delegating PlatformTrustManager.
                sSLContext.init(null, arrayOf(trustManager), SecureRandom())
                sslSocketFactory = sSLContext.socketFactory
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // If building the TLS context threw, the builder keeps OkHttp's own default socket
            // factory and trust manager.
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager)
            }
            builder.hostnameVerifier(object : HostnameVerifier {
                override fun verify(str: String?, sSLSession: SSLSession?): Boolean {
                    return HttpsURLConnection.getDefaultHostnameVerifier().verify(str, sSLSession)
                }
            })
            return builder.build()
        }
    }

    class PlatformTrustManager : X509TrustManager {
        /**
         * Takes the first X509TrustManager from the default factory after initialising it with a
         * null KeyStore, which selects the platform's system trust store. first() throws if the
         * factory has none.
         */
        private val delegate: X509TrustManager = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.filterIsInstance<X509TrustManager>().first()

        override fun checkClientTrusted(x509CertificateArr: Array<X509Certificate?>?, str: String?) {}

        override fun checkServerTrusted(x509CertificateArr: Array<X509Certificate?>?, str: String?) {
            delegate.checkServerTrusted(x509CertificateArr, str)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate?> {
            return arrayOfNulls(0)
        }
    }

    /**
     * Synchronized on the single instance, so two threads cannot both see client as null and build
     * two clients.
     */
    @Synchronized
    fun request(
        isGet: Boolean,
        url: String,
        paramsMap: Map<String, String>?,
        requestBody: RequestBody?,
        operateInterface: (Response?, IOException?) -> Any?
    ) {
        var c = client
        if (c == null) {
            c = createClient()
            client = c
        }
        val requestBuilder = Request.Builder()
        requestBuilder.url(url)
        // Each paramsMap entry becomes a request header, not a query parameter. addHeader keeps
        // repeated names rather than replacing them.
        paramsMap?.forEach { (key: String, value: String) -> requestBuilder.addHeader(key, value) }
        if (isGet) {
            requestBuilder.method("GET", null)
        } else if (requestBody != null) {
            requestBuilder.post(requestBody)
        } else {
            // OkHttp needs a body for POST, so a missing body becomes an empty one with no content
            // type.
            requestBuilder.post(ByteArray(0).toRequestBody(null))
        }
        // Returns at once. The response or IOException is delivered to the BillingResultHandler
        // callback on an OkHttp dispatcher thread.
        client?.newCall(requestBuilder.build())?.enqueue(BillingResultHandler(operateInterface))
    }
}
