package app.player.ui

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.dp

// Gradient outline around the QR code box, inset by half the stroke width so it stays inside the bounds.
internal val drawQrBorder: DrawScope.() -> Unit = {
    val strokeWidth = 1.dp.toPx()
    val cornerRadius = 9.dp.toPx()
    val inset = strokeWidth / 2
    val width = size.width - strokeWidth
    val height = size.height - strokeWidth
    drawRoundRect(
        brush = Brush.linearGradient(
            colors = listOf(Color(0xFF4CDAF1), Color(0xFF4E8BF6)),
            start = Offset(0f, 0f),
            end = Offset(size.width, size.height)
        ),
        topLeft = Offset(inset, inset),
        size = Size(width, height),
        cornerRadius = CornerRadius(cornerRadius, cornerRadius),
        style = Stroke(width = strokeWidth)
    )
}
