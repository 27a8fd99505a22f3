/*
 * Hands runnables to a cached pool that reuses idle threads; tasks can run concurrently and in any
 * order.
 */
package utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** Runs background work on a shared pool. */
object ThreadUtil {
    private val executor: ExecutorService = Executors.newCachedThreadPool()

    @JvmStatic
    fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }
}
