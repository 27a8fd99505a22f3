/*
 * Wraps a Preferences DataStore named storeName, which on first use imports the SharedPreferences
 * file of the same name, and exposes blocking edit and read calls. Both methods use runBlocking,
 * so the caller's thread waits until the work finishes. A thread-local flag makes a nested
 * editSync on the same thread throw instead of waiting.
 */
package firebase.storage

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.SharedPreferencesMigration
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.runBlocking

internal class PreferenceStore(context: Context, name: String) {
    private val appContext = context
    /**
     * Per-thread flag. Its null value before a thread's first edit counts as not editing.
     */
    private val editing = ThreadLocal<Boolean>()
    val storeName = name
    private val Context.dataStore: DataStore<Preferences> by
        preferencesDataStore(
            name = storeName,
            produceMigrations = { listOf(SharedPreferencesMigration(it, storeName)) },
            scope = CoroutineScope(Dispatchers.IO.plus(SupervisorJob()))
        )
    /**
     * Reading the delegate here creates the DataStore when the instance is constructed.
     */
    private val dataStore = appContext.dataStore

    internal fun editSync(f: Function1<MutablePreferences, Unit>) {
        runBlocking {
            // Checked before the flag is set, so only a nested call sees true.
            if (editing.get() == true) {
                throw IllegalStateException(
                    "Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. "
                )
            }
            editing.set(true)
            try {
                dataStore.edit { f.invoke(it) }
            } finally {
                editing.set(false)
            }
        }
    }

    internal fun getAllSync(): Map<Preferences.Key<*>, Any> {
        return runBlocking {
            // Takes the current snapshot, or an empty map if the flow ends without emitting.
            dataStore.data.firstOrNull()?.asMap() ?: emptyMap()
        }
    }
}
