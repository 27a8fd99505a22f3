/*
 * The callback type for remote config updates, with one success flag for each update.
 */
package app.config

/** Told by the remote config manager when its defaults are set and after each fetch. */
interface ConsentCallback {
    fun onConfigUpdated(success: Boolean)
}
