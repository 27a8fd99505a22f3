/*
 * Keeps thread-safe server counters, a synchronized list of session durations, and a nearest-rank
 * percentile helper.
 */
package session

import java.util.Collections
import java.util.concurrent.atomic.AtomicInteger

/** Counters of the transfer server and the durations of its finished sessions in ms. */
class StatsCollector {
    val accepted = AtomicInteger(0)
    val closed = AtomicInteger(0)
    val rejected = AtomicInteger(0)
    val inbound = AtomicInteger(0)
    val acksSent = AtomicInteger(0)
    val errors = AtomicInteger(0)
    /**
     * Synchronized for single calls, but iterating it still needs a lock on the list.
     */
    val sessionDurations: MutableList<Long> = Collections.synchronizedList(ArrayList())

    companion object {
        /** The nearest-rank p-percentile (p in 0..1) of an ascending list; 0 for an empty one. */
        fun percentile(sorted: List<Long>, p: Double): Long {
            if (sorted.isEmpty()) return 0L
            // E.g. p=0.5 over 4 values: ceil(2.0)=2 picks the 2nd; the clamp makes p=0 pick the
            // first.
            val rank = Math.ceil(p * sorted.size).toInt().coerceIn(1, sorted.size)
            return sorted[rank - 1]
        }
    }
}
