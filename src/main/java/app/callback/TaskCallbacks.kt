/*
 * Holds the handler type a task reports its caught exceptions through.
 */
package app.callback

/** Callbacks of tasks run for others. */
interface TaskCallbacks {
    /** Told of an Exception the task threw; the task does not rethrow it. */
    fun interface ErrorHandler {
        fun onError(e: Exception)
    }
}
