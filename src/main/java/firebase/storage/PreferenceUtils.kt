/*
 * Returns the stored preference, or the given default when the key is absent.
 */
package firebase.storage

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import java.io.Serializable

internal fun MutablePreferences.readValue(key: Preferences.Key<*>, or: Serializable?): Any? =
    this[key] ?: or
