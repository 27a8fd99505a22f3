// STAND-IN: a renamed library internal (kotlinx.serialization / Firebase heartbeat storage on DataStore / Compose)
// reached only by a dead branch of the merged-lambda class app/descriptor/DispatchingFunction; just the members
// that branch calls (see stubs/README.md).
package app.prefs.core

class MutablePrefs {
    private val values = LinkedHashMap<Any?, Any?>()

    val all: Map<Any?, Any?> get() = LinkedHashMap(values)

    fun put(key: Any?, value: Any?) {
        values[key] = value
    }

    fun remove(key: Any?) {
        values.remove(key)
    }
}
