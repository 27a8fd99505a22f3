/*
 * Builds Retrofit service proxies that share one OkHttpClient setup and the LiveData call adapter.
 * Services decode their bodies as JSON through Gson or as XML through SimpleXml.
 */
package remote.common.network

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import java.util.concurrent.TimeUnit

class HttpClient {
    companion object {
        private fun createOkHttpClient(): OkHttpClient {
            val builder = OkHttpClient.Builder()
            // Connection setup fails after 30 seconds. The write, read and whole-call limits are
            // set far above that, so slow transfers keep running long after a connect would have
            // timed out.
            builder.connectTimeout(30L, TimeUnit.SECONDS)
            builder.writeTimeout(9999L, TimeUnit.SECONDS)
            builder.readTimeout(9999L, TimeUnit.SECONDS)
            builder.callTimeout(9999L, TimeUnit.SECONDS)
            return builder.build()
        }

        /**
         * Each call builds a fresh OkHttpClient and Retrofit instance, so proxies share no
         * connection pool. Retrofit rejects a serviceUrl that does not end in '/'.
         */
        fun <T> create(serviceUrl: String, clz: Class<T>): T {
            return Retrofit.Builder()
                .baseUrl(serviceUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(clz)
        }

        /**
         * Same as create, but bodies are parsed with SimpleXml, so response types need SimpleXml
         * annotations rather than Gson mappings.
         */
        fun <T> createByXml(serviceUrl: String, clz: Class<T>): T {
            return Retrofit.Builder()
                .baseUrl(serviceUrl)
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .addCallAdapterFactory(LiveDataCallFactory.create())
                .client(createOkHttpClient())
                .build()
                .create(clz)
        }
    }
}
