/*
 * Writes single values to one private SharedPreferences file, each write in its own editor and
 * committed with apply.
 */
package app.timezone

import android.content.Context
import android.content.SharedPreferences

/**
 * A named SharedPreferences file. put/putInt take the value first and the key second, while
 * putBoolean/putString take the key first, as their callers write them.
 */
class AppPreferences(context: Context, name: String) {
    @JvmField
    val sharedPreferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    fun put(value: Any, key: String) {
        val editor = sharedPreferences.edit()
        // The runtime type chooses the typed setter; any other value, such as a Double 1.5, is
        // stored as the string "1.5".
        when (value) {
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is Boolean -> editor.putBoolean(key, value)
            else -> editor.putString(key, value.toString())
        }
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        editor.apply()
    }

    fun putInt(value: Int, key: String) {
        sharedPreferences.edit().putInt(key, value).apply()
    }

    fun putBoolean(key: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(key, value).apply()
    }

    fun putString(key: String, value: String?) {
        sharedPreferences.edit().putString(key, value).apply()
    }
}
