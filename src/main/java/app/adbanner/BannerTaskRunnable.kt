/*
 * Runs one of two jobs, chosen by kind. Kind 0 is the banner impression handler: it stops the
 * loading animation and logs the impression stage. Any other kind builds a DiskCache. It takes the
 * file cache from the module's lazyConfig, and takes a pooled buffer factory, byte streams, read
 * and write executors and a cache context from the provider.
 */
package app.adbanner

import app.adbanner.BannerAdFragment
import app.cache.CacheModule
import app.cache.CacheProvider
import app.diskcache.DiskCache
import com.quanorel.player.iptv.databinding.FragmentBannerAdBinding

internal class BannerTaskRunnable(private val kind: Int, private val owner: Any, private val payload: Any) : Function0<Any> {
    override fun invoke(): Any {
        when (kind){
            0-> {
                // binding can be null when the fragment's view is gone; only the animation stop is
                // skipped then, and the event is still logged.
                val b: FragmentBannerAdBinding? = (this.owner as BannerAdFragment).binding
                if (b != null) {
                    b.bannerLoadingWrapper?.stopAnimation()
                }
                // payload is the placement id; the single true flag selects the impression event.
                BannerAdFragment.trackBannerEvent(
                    this.payload as String,
                    false,
                    false,
                    true,
                    false
                )
                return Unit
            }
            else ->{
                val cacheModule = this.owner as CacheModule
                val provider = payload as CacheProvider
                val fileCache = cacheModule.lazyConfig.value
                val cacheDirectory = provider.poolSize
                val cacheParams = provider.poolFactory
                // The buffer factory is obtained for the provider's poolSize, so that setting
                // controls the pooled buffers the cache uses.
                val bufferFactory = cacheParams.getPooledByteBufferFactory(cacheDirectory)
                val byteStreams = cacheParams.getPooledByteStreams()
                val executorSupplier = provider.executors
                // Reads and writes use separate executors taken from the same supplier.
                val readExecutor = executorSupplier.forLocalStorageRead()
                val writeExecutor = executorSupplier.forLocalStorageWrite()
                val cacheBuilder  = provider.cacheContext
                val diskStorageCache = DiskCache(fileCache, bufferFactory, byteStreams, readExecutor, writeExecutor, cacheBuilder)
                return diskStorageCache

            }

        }
    }

}
