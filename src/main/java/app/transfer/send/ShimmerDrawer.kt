/*
 * Draws the wrapped content, then paints over it a vertical gradient band of height wipeWidth,
 * running from startColor to endColor, whose top moves down as progress rises.
 */
package app.transfer.send

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

class ShimmerDrawer(private val wipeWidth: Float, private val startColor: Long, private val endColor: Long, private val progress: State<*>) :
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val drawScope = value as ContentDrawScope
        drawScope.drawContent()

        val height = drawScope.size.height
        val width = drawScope.size.width
        // The band's top runs from 0 to height minus wipeWidth. Height 200, wipeWidth 40 and
        // progress 0.5 give currentY 80, so the band spans 80 to 120. A band taller than the area
        // clamps travel to 0 and stays at the top.
        val travel = height - wipeWidth
        val clampedTravel = if (travel < 0.0f) 0.0f else travel
        val currentY = (progress.value as Number).toFloat() * clampedTravel

        val shimmerBrush = Brush.verticalGradient(listOf(Color(startColor), Color(endColor)), currentY, currentY + wipeWidth)
        // Top-left is (0, currentY), size is (width, wipeWidth)
        drawScope.drawRect(shimmerBrush, Offset(0.0f, currentY), Size(width, wipeWidth))
        return Unit
    }
}
