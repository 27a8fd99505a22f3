package app.http2

import app.billing.BillingResultHandler
import app.callback.TwoArgFunction
import app.http.client.CameraExecutor
import app.http.client.HttpClient
import app.http.client.HttpClientBuilder
import app.http.client.HttpRequestBuilder
import app.http.client.RequestBody
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

class HttpClientHolder private constructor() {

    companion object {
        var client: HttpClient? = null
        val instance: HttpClientHolder = HttpClientHolder()

        fun createClient(): HttpClient {
            val builder = HttpClientBuilder().connectTimeout(10, TimeUnit.SECONDS)
            builder.readTimeout(30)
            builder.writeTimeout(30, TimeUnit.SECONDS)
            builder.callTimeout(60)
            val trustManager = TrustAllManager()
            var sslSocketFactory: SSLSocketFactory? = null
            try {
                val sSLContext = SSLContext.getInstance("TLS")
                sSLContext.init(null, arrayOf(trustManager), SecureRandom())
                sslSocketFactory = sSLContext.socketFactory
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager)
            }
            builder.hostnameVerifier(object : HostnameVerifier {
                override fun verify(str: String?, sSLSession: SSLSession?): Boolean {
                    return true
                }
            })
            return HttpClient(builder)
        }
    }

    class TrustAllManager : X509TrustManager {
        override fun checkClientTrusted(x509CertificateArr: Array<X509Certificate?>?, str: String?) {}

        override fun checkServerTrusted(x509CertificateArr: Array<X509Certificate?>?, str: String?) {}

        override fun getAcceptedIssuers(): Array<X509Certificate?> {
            return arrayOfNulls(0)
        }
    }

    @Synchronized
    fun request(
        isGet: Boolean,
        url: String,
        paramsMap: Map<String, String>?,
        requestBody: RequestBody?,
        operateInterface: TwoArgFunction
    ) {
        var c = client
        if (c == null) {
            c = createClient()
            client = c
        }
        val requestBuilder = HttpRequestBuilder()
        requestBuilder.url(url)
        paramsMap?.forEach { (key: String?, value: String?) -> requestBuilder.addParam(key, value) }
        if (isGet) {
            requestBuilder.method("GET", null as RequestBody?)
        } else if (requestBody != null) {
            requestBuilder.body(requestBody)
        } else {
            requestBuilder.body(CameraExecutor.create(null, ByteArray(0)))
        }
        client?.newCall(requestBuilder.build())?.enqueue(BillingResultHandler(operateInterface))
    }
}
