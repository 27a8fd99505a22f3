/*
 * Receives producer callbacks for one ProducerDataSource and applies results, progress and
 * failures to its state. Results and progress are accepted only while the data source is not
 * flagged c and its status is IN_PROGRESS, and each such change happens under the data source's
 * lock. Any result reference that is replaced or rejected is handed to the data source's g.
 * Listener and subscriber notifications run after the lock is released.
 */
package app.image2

import android.util.Pair
import app.cache.CacheUtils
import com.facebook.datasource.c_2
import com.facebook.datasource.f_2
import java.util.concurrent.Executor

class DataSourceConsumer(val dataSource: ProducerDataSource<*>) :
    com.facebook.imagepipeline.producers.b_2<Any?>() {

    /**
     * Only checks state: under the data source's lock it passes the result of h() to
     * CacheUtils.checkState.
     */
    override fun f() {
        val dataSource = this.dataSource
        synchronized(dataSource) {
            CacheUtils.checkState(dataSource.h())
        }
    }

    override fun g(throwable: Throwable) {
        val dataSource = this.dataSource
        val producerContext = dataSource.producerContext
        // The result listener hears of the failure only when the data source's j accepts the
        // throwable together with the context's extras.
        if (dataSource.j(throwable, producerContext.extras)) {
            dataSource.resultListener.h(producerContext, throwable)
        }
    }

    override fun h(status: Int, newResult: Any?) {
        val dataSource = this.dataSource
        val producerContext = dataSource.producerContext
        val result = r8.a_2.m(newResult as r8.a_2<*>?)
        val isLast = com.facebook.imagepipeline.producers.b_2.d(status)
        // Copied before the lock is taken, so it is refreshed even when the result is then
        // rejected.
        dataSource.a = producerContext.f
        // Whichever reference gets replaced or rejected is closed afterwards.
        var resultToClose: Any? = null
        val updated = try {
            synchronized(dataSource) {
                // Example: an intermediate result A sets d to A and closes nothing. A later last
                // result B sets d to B, status to SUCCESS and f to 1.0, and A is closed.
                // Delivering the same reference again closes nothing.
                if (!dataSource.c && dataSource.b == c_2.a_2.IN_PROGRESS) {
                    if (isLast) {
                        dataSource.b = c_2.a_2.SUCCESS
                        dataSource.f = 1.0f
                    }
                    val previous = dataSource.d
                    if (previous !== result) {
                        dataSource.d = result
                        resultToClose = previous
                    }
                    true
                } else {
                    // Once the data source has finished or is flagged c, the incoming result is
                    // never stored and goes straight back for closing.
                    resultToClose = result
                    false
                }
            }
        } finally {
            // Runs in finally and outside the lock, so the displaced reference reaches g even if
            // the update throws.
            if (resultToClose != null) {
                dataSource.g(resultToClose)
            }
        }
        // Subscribers are notified only when the state changed, and resultListener.f fires only
        // once the last result is stored.
        if (updated) {
            dataSource.i()
        }
        if (updated && isLast) {
            dataSource.resultListener.f(dataSource.producerContext)
        }
    }

    override fun i(progress: Float) {
        val dataSource = this.dataSource
        val updated = synchronized(dataSource) {
            // Progress never moves backwards: with f at 0.4, a report of 0.3 is ignored and a
            // report of 0.6 is stored.
            if (!dataSource.c && dataSource.b == c_2.a_2.IN_PROGRESS && !(progress < dataSource.f)) {
                dataSource.f = progress
                true
            } else {
                false
            }
        }
        if (updated) {
            // Each stored pair holds a subscriber and the executor it is notified on. The b_2 task
            // is dispatched on that executor, outside the lock.
            val iterator = dataSource.g.iterator()
            while (iterator.hasNext()) {
                val pair = iterator.next() as Pair<*, *>
                val subscriber = pair.first as f_2<*>
                (pair.second as Executor).execute(com.facebook.datasource.b_2(dataSource, subscriber))
            }
        }
    }
}
