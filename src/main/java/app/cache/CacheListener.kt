/*
 * Callbacks a cache makes with an entry's key when that entry is added, hit or evicted.
 */
package app.cache

interface CacheListener<K> {
    fun onEntryAdded(key: K)
    fun onEntryHit(key: K)
    fun onEntryEvicted(key: K)
}
