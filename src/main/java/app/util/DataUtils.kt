/*
 * Supplies a fixed scheduler configuration, reads a whole Reader into a String, and trims stack
 * traces by collapsing repeated frame cycles. get() builds a fresh map and clock on each call and
 * refuses to return a config that misses any Priority value. The trimming pass is self-contained
 * and returns the input array when nothing was dropped.
 */
package app.util

import app.clock.Clock
import app.config.ConfigSource
import app.priority.Priority
import app.scheduler.Flags.ConfigFlag
import app.scheduler.PriorityConfig
import app.scheduler.SchedulerConfig
import app.supplier.Supplier
import java.io.Reader
import java.io.StringWriter
import java.util.Collections

class DataUtils : StackTraceProcessor, Supplier<SchedulerConfig>, ConfigSource {
    
    /**
     * Each call creates new Clock, map and PriorityConfig objects; nothing is cached between
     * calls.
     */
    override fun get(): SchedulerConfig {
        val timeSource = Clock()
        val map = HashMap<Priority, PriorityConfig>()
        val defaultPriorityConfig = PriorityConfig(
            30000L,
            86400000L,
            Collections.emptySet()
        )
        map[Priority.DEFAULT] = defaultPriorityConfig
        val highestPriorityConfig = PriorityConfig(
            1000L,
            86400000L,
            Collections.emptySet()
        )
        map[Priority.HIGHEST] = highestPriorityConfig
        val veryLowPriorityConfig = PriorityConfig(
            86400000L,
            86400000L,
            Collections.unmodifiableSet(HashSet(listOf(*arrayOf(ConfigFlag.DEVICE_IDLE))))
        )
        map[Priority.VERY_LOW] = veryLowPriorityConfig

        // If Priority ever gains a value not put in the map above, get() throws instead of
        // returning a partial config.
        if (map.keys.size < Priority.values().size) {
            throw IllegalStateException("Not all priorities have been configured")
        }

        val schedulerConfig = SchedulerConfig(timeSource, map)
        return schedulerConfig
    }

    companion object {

        @JvmStatic
        fun <T> arrayIterator(array: Array<T>): Iterator<T> {
            return array.iterator()
        }

        @JvmStatic
        fun readText(reader: Reader?): String {
            val writer = StringWriter()
            val buffer = CharArray(8192)
            // A null reader throws here. Reading stops when read returns -1, and the reader is not
            // closed by this method.
            var read = reader!!.read(buffer)
            while (read >= 0) {
                writer.write(buffer, 0, read)
                read = reader.read(buffer)
            }
            return writer.toString()
        }
    }

    // Collapses repeated cycles of frames, keeping at most ten repeats in a row.
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>?): Array<StackTraceElement> {
        // map holds the last index where each frame started a step of the loop; a repeat of a
        // frame suggests a cycle of length index minus that index.
        val map = HashMap<StackTraceElement, Int>()
        val result = arrayOfNulls<StackTraceElement>(stackTrace!!.size)
        var index = 0
        var repeatCount = 1
        var count = 0
        
        while (index < stackTrace.size) {
            val element = stackTrace[index]
            val previousIndex = map[element]
            var next = index
            var repeated = false
            if (previousIndex != null) {
                val cycleLength = index - previousIndex
                // A cycle that would run past the end of the trace is not checked and the frame is
                // copied normally.
                if (index + cycleLength <= stackTrace.size) {
                    repeated = true
                    for (offset in 0 until cycleLength) {
                        if (stackTrace[previousIndex + offset] != stackTrace[index + offset]) {
                            repeated = false
                            break
                        }
                    }
                    if (repeated) {
                        // repeatCount starts at 1 for the first pass, so at most ten copies of a
                        // cycle are kept; later copies are skipped but still stepped over.
                        if (repeatCount < 10) {
                            System.arraycopy(stackTrace, index, result, count, cycleLength)
                            count += cycleLength
                            repeatCount++
                        }
                        // Example: for X A B A B A B, index 3 finds A at 1, cycle length 2, copies
                        // A B and jumps to index 5.
                        next = index + cycleLength - 1
                    }
                }
            }
            if (!repeated) {
                result[count] = stackTrace[index]
                count++
                repeatCount = 1
            }
            map[element] = index
            index = next + 1
        }

        val newResult = arrayOfNulls<StackTraceElement>(count) as Array<StackTraceElement>
        System.arraycopy(result, 0, newResult, 0, count)
        // When no frame was dropped, the original array is returned rather than the copy.
        return if (count < stackTrace.size) newResult else stackTrace
    }
}
