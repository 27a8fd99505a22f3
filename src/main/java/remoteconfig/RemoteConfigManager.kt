/*
 * Subclasses fetch the config, set configUpdateSuccess and serve values by key. ConsentCallback
 * listeners are kept in a list for the subclass to call.
 */
package remoteconfig

import app.config.ConsentCallback
import java.util.concurrent.CopyOnWriteArrayList

/** The app's remote config: its listeners and the getters; the market flavour supplies the source. */
abstract class RemoteConfigManager {
    /**
     * Copy-on-write, so a listener may register while others are being called; registering twice
     * keeps both entries.
     */
    val listeners: MutableList<ConsentCallback> = CopyOnWriteArrayList()

    /** Set by the flavour when a fetch ends: whether that fetch succeeded. */
    protected var configUpdateSuccess = false

    fun registerOnFetchResultListener(listener: ConsentCallback) {
        listeners.add(listener)
    }

    fun isConfigUpdateSuccess(): Boolean = configUpdateSuccess

    abstract fun getBoolean(key: String): Boolean

    abstract fun getLong(key: String): Long

    abstract fun getString(key: String): String

    abstract fun getAll(): MutableMap<String, String>

    abstract fun manualRefreshConfig()
}
