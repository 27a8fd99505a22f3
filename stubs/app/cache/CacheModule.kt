// Stand-in for an image-pipeline disk-cache internal that R8 merged into the app's kind lambda
// app.adbanner.BannerTaskRunnable (else branch); only the members that branch reads. No app code
// builds that kind.
package app.cache

import java.util.concurrent.Executor

class CacheModule(val lazyConfig: Lazy<Any?>)

class CacheProvider(val poolSize: Int, val poolFactory: PoolFactory, val executors: Executors, val cacheContext: Any?) {
    interface PoolFactory {
        fun getPooledByteBufferFactory(poolSize: Int): Any?
        fun getPooledByteStreams(): Any?
    }

    interface Executors {
        fun forLocalStorageRead(): Executor
        fun forLocalStorageWrite(): Executor
    }
}
