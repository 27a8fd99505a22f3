package math

/** Layout arithmetic of the custom views. */
object MathUtils {
    /** Start of a span of size centred in container (divisor 2) and moved on by offset. */
    @JvmStatic
    fun centerOffset(container: Float, size: Float, divisor: Float, offset: Float): Float =
        (container - size) / divisor + offset
}
