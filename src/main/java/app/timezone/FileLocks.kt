/*
 * Gives the same lock object every time for the same path string.
 */
package app.timezone

import java.util.concurrent.ConcurrentHashMap

/** One lock object per file path. */
object FileLocks {
    private val locks = ConcurrentHashMap<String, Any>()

    fun lockFor(path: String): Any = locks.getOrPut(path) { Any() }
}
