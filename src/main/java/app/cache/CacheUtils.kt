/*
 * Gathers process-wide helpers in one singleton: cache listener callbacks that only cast the key,
 * a native library loader, argument and state checks, placeholder string formatting, lookup of a
 * LifecycleOwner through a view tree, and typed remote config reads. The three config getters
 * share the mutable fields configReady, configValues and config. They read the cached map only
 * when configReady is set and the manager reports a successful update. Otherwise they use the
 * manager's own getters, and a null manager or map gives a default. checkArgumentFormat builds its
 * message with format, so formatting happens only when the check fails.
 */
package app.cache

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.facebook.cache.common.CacheKey
import com.quanorel.player.iptv.R
import com.facebook.soloader.nativeloader.NativeLoaderDelegate
import remoteconfig.RemoteConfigManager
import java.util.HashMap

object CacheUtils : CacheListener<Any?>, NativeLoaderDelegate {

    var configReady = false
    var configValues: HashMap<String, String>? = null
    var config: RemoteConfigManager? = null

    /**
     * Each of the three callbacks only casts the key to CacheKey, so a non-null key of another
     * type throws ClassCastException.
     */
    override fun onEntryAdded(key: Any?) {
        (key as CacheKey?)
    }

    override fun onEntryHit(key: Any?) {
        (key as CacheKey?)
    }

    override fun onEntryEvicted(key: Any?) {
        (key as CacheKey?)
    }

    /**
     * Ignores flags and returns true once System.loadLibrary returns; a library that can't be
     * loaded shows up as the error System.loadLibrary throws, never as false.
     */
    override fun loadLibrary(libName: String, flags: Int): Boolean {
        System.loadLibrary(libName)
        return true
    }

    override fun getLibraryPath(libName: String): String? = null

    override fun getSoSourcesVersion(): Int = 0

    /**
     * When fn is given, its result must be a CharSequence or null, or the cast throws. Otherwise a
     * CharSequence or null is appended as is, and null appears as the text null. A Char is
     * appended as a char, and anything else goes through toString.
     */
    fun appendValue(builder: StringBuilder, value: Any?, fn: ((Any?) -> Any?)?) {
        if (fn != null) {
            builder.append(fn(value) as CharSequence?)
        } else if (value is CharSequence?) {
            builder.append(value as CharSequence?)
        } else if (value is Char) {
            builder.append(value)
        } else {
            builder.append(value.toString())
        }
    }

    fun checkTrue(expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException()
        }
    }

    fun checkArgument(message: String?, expression: Boolean) {
        if (!expression) {
            throw IllegalArgumentException(message)
        }
    }

    fun checkArgumentFormat(expression: Boolean, format: String, vararg args: Any) {
        if (!expression) {
            throw IllegalArgumentException(format(format, *args))
        }
    }

    fun checkNotNull(reference: Any?, message: String?) {
        if (reference == null) {
            throw NullPointerException(message.toString())
        }
    }

    fun checkState(expression: Boolean) {
        if (!expression) {
            throw IllegalStateException()
        }
    }

    /**
     * Fills each %s in turn with the next argument. Leftover arguments are appended in square
     * brackets, and leftover placeholders stay as they are. Example: format("x=%s", 1, 2) gives
     * "x=1 [2]", and format("%s-%s", 1) gives "1-%s".
     */
    fun format(template: String, vararg args: Any?): String {
        val builder = StringBuilder(template.length + 16 * args.size)
        var templateStart = 0
        var i = 0
        while (i < args.size) {
            val placeholderStart = template.indexOf("%s", templateStart, false)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(args[i])
            templateStart = placeholderStart + 2
            i++
        }

        builder.append(template, templateStart, template.length)
        if (i < args.size) {
            builder.append(" [")
            builder.append(args[i])
            for (j in i + 1 until args.size) {
                builder.append(", ")
                builder.append(args[j])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    /**
     * Walks from the view up through its parents and returns the first LifecycleOwner stored under
     * the view_tree_lifecycle_owner tag; it returns null once a parent is not a View.
     */
    fun findLifecycleOwner(view: View): LifecycleOwner? {
        var currentView: View? = view
        while (currentView != null) {
            val lifecycleOwner = currentView.getTag(R.id.view_tree_lifecycle_owner)
            if (lifecycleOwner is LifecycleOwner) {
                return lifecycleOwner
            }
            val parent = currentView.parent
            currentView = parent as? View
        }
        return null
    }

    /**
     * Writes the tag findLifecycleOwner reads, so descendants without their own tag find this
     * owner; with null, lookups pass on to the parent.
     */
    fun setLifecycleOwner(view: View, owner: LifecycleOwner?) {
        view.setTag(R.id.view_tree_lifecycle_owner, owner)
    }

    fun getConfigString(key: String): String {
        // Strings from the cached map have characters of the Unicode other category (\p{C}), such
        // as control characters, removed; a missing key gives an empty string.
        if (configReady && config?.isConfigUpdateSuccess() == true) {
            return configValues?.get(key)?.replace("\\p{C}".toRegex(), "") ?: ""
        } else {
            return config?.getString(key) ?: ""
        }
    }

    fun getConfigBoolean(key: String): Boolean {
        if (configReady && config?.isConfigUpdateSuccess() == true) {
            return configValues?.get(key)?.toBoolean() ?: false
        } else {
            return config?.getBoolean(key) ?: false
        }
    }

    fun getConfigLong(key: String): Long {
        if (configReady && config?.isConfigUpdateSuccess() == true) {
            // Defaults differ by path: -1 for a key missing from the cached map, 0 for a null
            // manager; a value that is not a valid long makes toLong throw NumberFormatException.
            return configValues?.get(key)?.toLong() ?: -1
        } else {
            return config?.getLong(key) ?: 0
        }
    }
}
