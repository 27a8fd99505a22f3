/*
 * Holds a mutable pair of a timestamp and a float reading, compared by value.
 */
package app.metrics

class TimedDataPoint() {
    var time: Long = 0

    var dataPoint: Float = 0f

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TimedDataPoint) {
            return false
        }
        val that = other
        if (time != that.time) {
            return false
        }
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return java.lang.Float.compare(dataPoint, that.dataPoint) == 0
    }

    override fun hashCode(): Int {
        val i = time.hashCode() * 31
        // Float.hashCode follows the same bit-level equality, so points that are equal also hash
        // alike.
        return dataPoint.hashCode() + i
    }

    override fun toString(): String = "DataPointAtTime(time=$time, dataPoint=$dataPoint)"
}
