package app.collections

object ArrayUtils {

    val EMPTY_INT_ARRAY: IntArray = IntArray(0)
    val EMPTY_LONG_ARRAY: LongArray = LongArray(0)

    val EMPTY_OBJECT_ARRAY = arrayOfNulls<Any>(0)

    /**
     * Binary searches for `value` in array [array]
     * limited by [size].
     *
     * @param array the array to search
     * @param size the number of elements in the array to search
     * @param value the int value to search for
     * @return the index of the value when it is found, otherwise the bitwise complement
     * of the insertion point (`~idx`).
     */
    fun binarySearchInt(size: Int, value: Int, array: IntArray): Int {
        // Only the first size elements are searched, and they must be sorted ascending. When size
        // is 0 the result is -1.
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            // ushr keeps the midpoint correct even when lo + hi overflows Int.
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]

            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        // A negative result means not found. Searching 5 in [1, 3, 7] ends with lo = 2 and returns
        // -3.
        return lo.inv()
    }

    /**
     * Same contract as binarySearchInt, for longs.
     */
    fun binarySearchLong(array: LongArray, size: Int, value: Long): Int {
        var lo = 0
        var hi = size - 1

        while (lo <= hi) {
            val mid = (lo + hi) ushr 1
            val midVal = array[mid]

            if (midVal < value) {
                lo = mid + 1
            } else if (midVal > value) {
                hi = mid - 1
            } else {
                return mid
            }
        }
        return lo.inv()
    }

    fun objectsEqual(a: Any?, b: Any?): Boolean = a == b

    // Rounds the byte count of `need` 8-byte slots up to the next (2^k - 12) and returns it in slots.
    fun idealIntArraySize(need: Int): Int {
        var n = need * 8
        var idx = 4
        var out: Int

        while (true) {
            // Past 2^31 no padding is added and the result equals need.
            if (idx >= 32) {
                out = n
                break
            }

            // For need 5, n is 40 bytes. The first fit is 64 - 12 = 52, so the result is 6 slots.
            out = (1 shl idx) - 12

            if (n <= out) {
                break
            }

            idx += 1
        }

        return out / 8
    }
}
