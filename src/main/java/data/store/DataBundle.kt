/*
 * Contract for a string-keyed value store read back with a caller-chosen type.
 */
package data.store

interface DataBundle {
    val extras: MutableMap<String, Any>
    fun putAll(map: Map<String, Any>)
    fun <T : Any> get(s: String): T?
    fun put(value: Any, key: String)
}
