package ui.rotary

import D.J_2

/**
 * Rotary scroll event data object. This data type is passed to onRotaryScrollEvent.
 */
class RotaryScrollEvent(
    /** The amount to scroll vertically in pixels. */
    @JvmField val verticalScrollPixels: Float,
    /** The amount to scroll horizontally in pixels. */
    @JvmField val horizontalScrollPixels: Float,

    @JvmField val deviceId: Int,

    // Time of the event.
    @JvmField val uptimeMillis: Long
) {
    /**
     * Two events are equal only when all four fields match, compared one by one.
     */
    override fun equals(other: Any?): Boolean {
        if (other is RotaryScrollEvent) {
            if (other.verticalScrollPixels == verticalScrollPixels &&
                other.horizontalScrollPixels == horizontalScrollPixels &&
                other.uptimeMillis == uptimeMillis &&
                other.deviceId == deviceId
            ) {
                return true
            }
        }
        return false
    }

    /**
     * Mixes in the same four fields that equals compares, starting from verticalScrollPixels times
     * 31.
     */
    override fun hashCode(): Int {
        val hash = verticalScrollPixels.hashCode() * 31
        val combined = J_2.a(Z2.b_2.b(horizontalScrollPixels, hash, 31), 31, uptimeMillis)
        return deviceId.hashCode() + combined
    }

    /**
     * Fields appear in the order vertical, horizontal, uptimeMillis, deviceId, which differs from
     * the constructor order.
     */
    override fun toString(): String {
        return Ca.c_2.e(
            StringBuilder("RotaryScrollEvent(verticalScrollPixels=").append(verticalScrollPixels)
                .append(",horizontalScrollPixels=").append(horizontalScrollPixels)
                .append(",uptimeMillis=").append(uptimeMillis).append(",deviceId="),
            deviceId, ')'
        )
    }
}
