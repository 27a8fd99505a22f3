/*
 * Wraps an access-ordered LinkedHashMap, so get and put move the touched key to the end of
 * entries(); nothing here evicts entries.
 */
package app.collections

class LruCache<K, V> {

    val map: LinkedHashMap<K, V> = LinkedHashMap(0, 0.75f, true)
    fun get(key: K): V? = map[key]

    fun put(key: K, value: V): V? = map.put(key, value)
    fun remove(key: K & Any): V? = map.remove(key)

    fun isEmpty(): Boolean = map.isEmpty()
    fun entries(): MutableSet<MutableMap.MutableEntry<K, V>> = map.entries
}
