// Stand-in for an image-pipeline buffered disk cache that R8 merged into the app's kind lambda
// app.adbanner.BannerTaskRunnable (else branch); only the constructor that branch calls. No app
// code builds that kind.
package app.diskcache

import java.util.concurrent.Executor

class DiskCache(
    val fileCache: Any?, val bufferFactory: Any?, val byteStreams: Any?,
    val readExecutor: Executor, val writeExecutor: Executor, val cacheContext: Any?
)
