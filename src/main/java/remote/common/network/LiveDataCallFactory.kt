/*
 * Adapts Retrofit calls to LiveData. get matches a LiveData return type and tells Retrofit which
 * body type to parse. adapt wraps each Call in a LiveData that enqueues it on first activation and
 * posts one ResponseBean with the body or the failure kind.
 */
package remote.common.network

import androidx.lifecycle.LiveData
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Lets a service method return LiveData<ResponseBean<T>>: the call runs once, when the LiveData is
 * first observed, and posts its body or the kind of failure.
 */
class LiveDataCallFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit ask its other adapter factories for this return type.
        if (getRawType(returnType) != LiveData::class.java) return null
        val beanType = getParameterUpperBound(0, returnType as ParameterizedType)
        // Unwraps ResponseBean for parsing: LiveData<ResponseBean<User>> parses User, and
        // LiveData<User> also parses User.
        val bodyType = if (getRawType(beanType) == ResponseBean::class.java) getParameterUpperBound(0, beanType as ParameterizedType) else beanType
        return object : CallAdapter<Any, LiveData<ResponseBean<Any>>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): LiveData<ResponseBean<Any>> = object : LiveData<ResponseBean<Any>>() {
                private val started = AtomicBoolean(false)

                override fun onActive() {
                    // A Call runs once, so later activations, after observers leave and return,
                    // keep the posted value instead of enqueueing again.
                    if (!started.compareAndSet(false, true)) return
                    call.enqueue(object : Callback<Any> {
                        override fun onResponse(call: Call<Any>, response: Response<Any>) {
                            postValue(
                                if (response.isSuccessful) ResponseBean(response.body(), response.code(), null, ErrorType.SUCCESS)
                                else ResponseBean(null, response.code(), response.message(), ErrorType.ERROR_HTTP)
                            )
                        }

                        override fun onFailure(call: Call<Any>, t: Throwable) {
                            // SocketTimeoutException is an IOException, so it must be tested first
                            // or a timeout would count as a connection error.
                            val type = when (t) {
                                is SocketTimeoutException -> ErrorType.TIMEOUT
                                is IOException -> ErrorType.ERROR_CONNECT
                                else -> ErrorType.UNKNOWN
                            }
                            postValue(ResponseBean(null, null, t.message, type))
                        }
                    })
                }
            }
        }
    }

    companion object {
        fun create(): LiveDataCallFactory = LiveDataCallFactory()
    }
}
