/*
 * Queues tasks on one background thread, so they never overlap and run in submission order.
 */
package tasks

import java.util.concurrent.Executors

/** Runs work off the main thread, one task after another. */
object TaskRunner {
    private val executor = Executors.newSingleThreadExecutor()

    @JvmStatic
    fun execute(task: () -> Unit) {
        executor.execute(task)
    }
}
