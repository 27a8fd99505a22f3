/*
 * Keeps one value per thread. The main thread reads and writes a plain field, while other threads
 * go through a ValueStore keyed by thread id. Reads take the current store without locking. Writes
 * serialize on lock and either overwrite an existing slot in place or publish the store returned
 * by withValue.
 */
package app.compose.runtime

import app.text.style.ThreadIds
import java.util.concurrent.atomic.AtomicReference

class ThreadLocalValue<T> {
    var value: T? = null

    val store = AtomicReference<ValueStore>(EMPTY_STORE)
    val lock = Any()

    fun get(): T? {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MAIN_THREAD_ID) {
            return value
        }
        val current = store.get()
        val index = current.indexOf(threadId)
        return if (index >= 0) {
            @Suppress("UNCHECKED_CAST")
            current.values[index] as T
        } else {
            // A thread that has never called set reads null.
            null
        }
    }

    fun set(value: T) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MAIN_THREAD_ID) {
            this.value = value
            return
        }
        synchronized(lock) {
            val current = store.get()
            val index = current.indexOf(threadId)
            if (index >= 0) {
                current.values[index] = value
            } else {
                store.set(current.withValue(threadId, value))
            }
        }
    }
}
