/*
 * Keeps AutoCloseables until closeAll, then closes them. A single tagged slot is keyed by the
 * saved-state tag; adding to it replaces and closes the previous holder. Once closeAll has run,
 * any later addition is closed immediately instead of stored. One lock guards both collections,
 * and the closed flag is volatile so it can be read without the lock.
 */
package app.closeable

import androidx.lifecycle.SavedStateHandleController
import app.sync.SyncLock
import java.util.LinkedHashMap
import java.util.LinkedHashSet

internal class CloseableRegistry {
    private val lock = SyncLock(0)
    private val taggedCloseables: MutableMap<String, AutoCloseable?> = LinkedHashMap()
    private val closeables: MutableSet<AutoCloseable?> = LinkedHashSet()

    @Volatile
    private var closed = false

    /**
     * After closing, the argument is closed at once and never stored.
     */
    fun addTagged(autoCloseable: SavedStateHandleController?) {
        if (closed) {
            closeQuietly(autoCloseable)
            return
        }
        // put returns the value it displaced. That value is closed outside the lock, so close code
        // does not run while holding it.
        val replaced: AutoCloseable? = synchronized(this.lock) {
            this.taggedCloseables.put(
                "androidx.lifecycle.savedstate.vm.tag",
                autoCloseable
            )
        }
        closeQuietly(replaced)
    }

    fun closeAll() {
        if (!this.closed) {
            // closed is set before taking the lock, so an add running concurrently closes its
            // argument itself. The tagged map is closed but never cleared; only the untagged set
            // is emptied.
            this.closed = true
            synchronized(this.lock) {
                val it: Iterator<AutoCloseable?> = this.taggedCloseables.values.iterator()
                while (it.hasNext()) {
                    closeQuietly(it.next())
                }
                val it2: Iterator<AutoCloseable?> = this.closeables.iterator()
                while (it2.hasNext()) {
                    closeQuietly(it2.next())
                }
                this.closeables.clear()
            }
        }
    }

    companion object {
        /**
         * Null is ignored. An Exception from close is rethrown wrapped in a RuntimeException, so a
         * failing close stops closeAll before it reaches the remaining entries.
         */
        private fun closeQuietly(autoCloseable: AutoCloseable?) {
            if (autoCloseable != null) {
                try {
                    autoCloseable.close()
                } catch (e: Exception) {
                    throw RuntimeException(e)
                }
            }
        }
    }
}
