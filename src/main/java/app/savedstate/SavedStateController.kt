/*
 * Wraps a registry in a SavedStateHelper built from that same registry.
 */
package app.savedstate

class SavedStateController(val registry: m4.b_2) {
    val savedStateRegistry = SavedStateHelper(savedStateRegistry = registry)
}
