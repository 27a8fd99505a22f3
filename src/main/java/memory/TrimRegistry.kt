/*
 * Implements Fresco's trimmable registry with default no-op methods, so an implementing class
 * needs no code of its own.
 */
package memory

import com.facebook.common.memory.MemoryTrimmable
import com.facebook.common.memory.MemoryTrimmableRegistry

/**
 * The Application as Fresco's memory-trimmable registry. It keeps no trimmables: the app clears
 * Fresco's memory caches itself in onLowMemory/onTrimMemory.
 */
interface TrimRegistry : MemoryTrimmableRegistry {
    /**
     * Registered trimmables are dropped, so Fresco never gets trim callbacks through this
     * registry.
     */
    override fun registerMemoryTrimmable(trimmable: MemoryTrimmable) {}

    override fun unregisterMemoryTrimmable(trimmable: MemoryTrimmable) {}
}
