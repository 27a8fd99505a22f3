/*
 * Clips an AppCompatImageView's drawing to a rounded rectangle whose radius callers set at run
 * time.
 */
package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image clipped to a rectangle with rounded corners (radius in px, 0 = square corners).
 */
class RoundImageView(context: Context, attributeSet: AttributeSet?) : AppCompatImageView(context, attributeSet, 0) {

    private var radius = 0f
    /**
     * The path and rect are reused on every draw, so onDraw allocates nothing.
     */
    private val path = Path()
    private val rect = RectF()

    fun setRectAdius(radius: Int) {
        this.radius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (radius > 0f) {
            // Rebuilt on each draw from the current size, so the clip follows any resize.
            rect.set(0f, 0f, width.toFloat(), height.toFloat())
            path.reset()
            path.addRoundRect(rect, radius, radius, Path.Direction.CW)
            // The clip must be set before super draws the image; otherwise the corners are not
            // cut.
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }
}
