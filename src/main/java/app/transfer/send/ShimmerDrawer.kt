package app.transfer.send

import N0.E_2
import N0.J_2
import P0.c_2
import P0.e_2

class ShimmerDrawer(private val wipeWidth: Float, private val startColor: Long, private val endColor: Long, private val progress: player.compose.G_2.a_2) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val drawScope = value as c_2
        drawScope.d1()

        // The packed size keeps the width in the high 32 bits and the height in the low 32 bits
        val height = java.lang.Float.intBitsToFloat((drawScope.t() and 0xffffffffL).toInt())
        val width = java.lang.Float.intBitsToFloat((drawScope.t() shr 32).toInt())
        val travel = height - wipeWidth
        // If the band is taller than the area, travel is clamped to zero so the band stays at the
        // top instead of going negative.
        val clampedTravel = if (travel < 0.0f) 0.0f else travel
        // For example, height 100, wipeWidth 20 and progress 0.5 give travel 80, so the band spans
        // y 40 to 60.
        val currentY = (progress.value as Number).toFloat() * clampedTravel

        val shimmerBrush = E_2.a_2.a(listOf(J_2(startColor), J_2(endColor)), currentY, currentY + wipeWidth, 8)
        val zeroBits = 0.0f.toRawBits().toLong()
        // Top-left is (0, currentY), size is (width, wipeWidth)
        e_2.L0(
            drawScope,
            shimmerBrush,
            (currentY.toRawBits().toLong() and 0xffffffffL) or (zeroBits shl 32),
            (width.toRawBits().toLong() shl 32) or (wipeWidth.toRawBits().toLong() and 0xffffffffL),
            0.0f,
            null,
            120
        )
        return Unit
    }
}
