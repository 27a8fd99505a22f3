package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Image view clipped to a rounded rectangle (logos, flags).
 */
class RoundImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var rectRadius = 0f
    private val clipPath = Path()
    private val clipRect = RectF()

    fun setRectAdius(radius: Int) {
        rectRadius = radius.toFloat()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (rectRadius > 0f) {
            clipRect.set(0f, 0f, width.toFloat(), height.toFloat())
            clipPath.reset()
            clipPath.addRoundRect(clipRect, rectRadius, rectRadius, Path.Direction.CW)
            canvas.clipPath(clipPath)
        }
        super.onDraw(canvas)
    }
}
