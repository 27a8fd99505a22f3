/*
 * Wraps a registry object and routes state restore, provider registration and auto-recreate
 * requests to it. performAutoRecreate first requires registry.c() to be true, creates the
 * recreator handle once, then checks by reflection that i_2.a_2 has a no-argument constructor
 * before registering its class name.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.i_2

class SavedStateHelper(
    val savedStateRegistry: m4.b_2
) {
    var recreator: SavedStateRecreator.RecreatorHandle? = null

    fun consumeRestoredStateForKey(key: String): Bundle? =
        savedStateRegistry.a(key)

    fun registerProvider(key: String?, provider: SavedStateProvider) {
        savedStateRegistry.g(key, provider)
    }

    fun performAutoRecreate() {
        // Throws IllegalStateException when c() reports false, before any handle is created or
        // registered.
        check(savedStateRegistry.c()) { "Can not perform this action after onSaveInstanceState" }
        if (recreator == null) recreator = SavedStateRecreator.RecreatorHandle(this)
        try {
            // Only probes for the constructor; a missing one becomes an IllegalArgumentException
            // carrying the class name.
            i_2.a_2::class.java.getDeclaredConstructor()
        } catch (e: NoSuchMethodException) {
            throw IllegalArgumentException(
                "Class ${i_2.a_2::class.java.simpleName} " +
                        "must have default constructor in order to be automatically recreated", e
            )
        }
        recreator?.register(i_2.a_2::class.java.name)
    }

    fun interface SavedStateProvider {
        fun saveState(): Bundle
    }

    fun interface OnRecreateListener {
        fun onRecreate(owner: SavedStateOwner)
    }
}
