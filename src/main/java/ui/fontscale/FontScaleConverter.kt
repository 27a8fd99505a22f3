/*
 * Converts font sizes between sp and dp through two parallel lookup tables, interpolating linearly
 * between neighbouring entries in either direction. The sign is stripped before lookup and
 * reapplied afterwards. Values beyond the last entry scale by the last entry's target-to-source
 * ratio. The tables must have equal, nonzero length and be sorted ascending, since binarySearch
 * relies on that order.
 */
package ui.fontscale

import kotlin.math.abs
import kotlin.math.sign

class FontScaleConverter(
    val fromSpValues: FloatArray,
    val toDpValues: FloatArray
) : FontScale {
    init {
        require(fromSpValues.size == toDpValues.size && fromSpValues.isNotEmpty()) {
            "Array lengths must match and be nonzero"
        }
    }

    override fun convertSpToDp(sp: Float): Float = Interpolation.interpolate(sp, fromSpValues, toDpValues)

    override fun convertDpToSp(dp: Float): Float = Interpolation.interpolate(dp, toDpValues, fromSpValues)

    object Interpolation {
        fun interpolate(f: Float, fromFloats: FloatArray, toFloats: FloatArray): Float {
            val log = abs(f)
            val c = f.sign
            // On an exact hit the matching target is returned; with tables [10,20]→[15,30], -20
            // maps to -30.
            val index = fromFloats.binarySearch(log)
            if (index >= 0) {
                return toFloats[index] * c
            }
            // index of the entry just below the insertion point
            val index2 = -(index + 1) - 1
            // With [10,20]→[15,30], 25 gives insertion point 2 and index2 1, the last slot, so the
            // result is 30/20*25 = 37.5.
            if (index2 >= fromFloats.size - 1) {
                val last = fromFloats.last()
                val lastTarget = toFloats.last()
                return if (last == 0f) 0f else lastTarget / last * f
            }
            // Below the first entry the segment starts at (0,0), so 5 gives 15*(5/10) = 7.5.
            // Between entries, 15 gives 15 + 15*0.5 = 22.5.
            val (from, to, fromTarget, toTarget) = if (index2 == -1) {
                FloatArray(4).apply {
                    this[0] = 0f
                    this[1] = fromFloats.first()
                    this[2] = 0f
                    this[3] = toFloats.first()
                }
            } else {
                FloatArray(4).apply {
                    this[0] = fromFloats[index2]
                    this[1] = fromFloats[index2 + 1]
                    this[2] = toFloats[index2]
                    this[3] = toFloats[index2 + 1]
                }
            }
            return c * (fromTarget + ((toTarget - fromTarget) * (if (from == to) 0f else (log - from) / (to - from)).coerceIn(0f, 1f)))
        }
    }

    override fun equals(other: Any?): Boolean = this === other || (other is FontScaleConverter &&
            fromSpValues.contentEquals(other.fromSpValues) &&
            toDpValues.contentEquals(other.toDpValues))

    override fun hashCode(): Int = 31 * fromSpValues.contentHashCode() + toDpValues.contentHashCode()

    override fun toString(): String =
        "FontScaleConverter{fromSpValues=${fromSpValues.contentToString()}, toDpValues=${toDpValues.contentToString()}}"
}
