/*
 * Keeps a mutable copy of the given settings alongside three named maps. putValue writes a value
 * into the copy and pushes it into the value of any matching entry in secondaryStates and
 * valueStates.
 */
package app.settings2

import vd.y_2

/**
 * Implements observable settings
 */
class ObservableSettings(
    storage: Map<String, Any?> = emptyMap(),
) {

    val values: MutableMap<String, Any?> = storage.toMutableMap()

    val primaryStates = LinkedHashMap<String, Any?>()
    val secondaryStates = LinkedHashMap<String, Any?>()
    val valueStates = LinkedHashMap<String, Any?>()
    val accessor = SettingsAccessor(this, 0)

    /**
     * Entries in primaryStates are left untouched here. A name that has no entry in the other two
     * maps only updates values.
     */
    fun putValue(value: Any?, name: String) {
        values[name] = value
        (secondaryStates[name] as y_2<Any?>?)?.value = value
        (valueStates[name] as y_2<Any?>?)?.value = value
    }

}
