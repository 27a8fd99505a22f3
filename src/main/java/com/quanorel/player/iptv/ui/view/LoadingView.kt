/*
 * A View that draws a filled center circle, a stroked ring and a dot on that ring. Init reads the
 * paints, the dot radius and the center radius from styled attributes, each with a default.
 * onMeasure fits a square ring into the padded area and leaves room for the dot. onDraw places the
 * dot at the ring radius times cosAngle and sinAngle. startAnimation runs an endless 0 to 360
 * ValueAnimator with an AnimationUpdateListener that receives this view. Nothing in this class
 * writes the two angle fields.
 */
package com.quanorel.player.iptv.ui.view

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator
import com.quanorel.player.iptv.R
import app.ui.listener.AnimationUpdateListener
import math.MathUtils

class LoadingView(context: Context?, attrs: AttributeSet?) : View(context, attrs, 0) {

    companion object {
        const val DEFAULT_INT = 0
    }

    val centerPaint: Paint
    val dotPaint: Paint
    val strokePaint: Paint

    /**
     * Stays null until the first onMeasure, and onDraw draws nothing while it is null.
     */
    var bounds: RectF? = null
    var centerRadius: Float = 0.0f
        private set
    var dotRadius: Float = 0.0f
        private set
    /**
     * With both angles at 0, the dot is drawn at the center plus (0, 0), which is the ring's
     * center and not a point on the ring.
     */
    var sinAngle: Double = 0.0
    var cosAngle: Double = 0.0
    var animator: ValueAnimator? = null

    init {
        val styledAttributes =
            context!!.obtainStyledAttributes(attrs, R.styleable.LoadingView)

        strokePaint = Paint().apply {
            style = Paint.Style.STROKE
            isAntiAlias = true
            isDither = true
            strokeWidth = styledAttributes.getDimension(
                3,
                5.0f
            )
            color = styledAttributes.getColor(
                2,
                Color.LTGRAY
            )
        }

        dotPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            isDither = true
            // dotRadius is set inside the paint's apply block (attribute 5, default 10) and is
            // reused as the dot paint's stroke width. onMeasure compares that width with the ring
            // stroke.
            dotRadius = styledAttributes.getDimension(
                5,
                10.0f
            )
            strokeWidth = dotRadius
            color = styledAttributes.getColor(
                4,
                Color.BLUE
            )
        }

        centerPaint = Paint().apply {
            style = Paint.Style.FILL
            isAntiAlias = true
            color = styledAttributes.getColor(
                0,
                Color.WHITE
            )
        }

        // Default 30 px. It does not scale with the bounds, so in a small view the center circle
        // can reach or cover the ring.
        centerRadius = styledAttributes.getDimension(
            1,
            30.0f
        )

        styledAttributes.recycle()
    }

    fun startAnimation() {
        val valueAnimator = ValueAnimator.ofFloat(0.0f, 360.0f).apply {
            // The interpolator is linear and repeats forever, so the value moves at a constant 360
            // / 1500 = 0.24 units per ms.
            repeatCount = ValueAnimator.INFINITE
            duration = 1500
            interpolator = LinearInterpolator()
            addUpdateListener(AnimationUpdateListener(this@LoadingView, 1))
        }
        // Kept in the field so that the running animator can be reached from outside.
        animator = valueAnimator
        valueAnimator.start()
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        bounds?.let { bounds ->
            val height = bounds.height() / 2
            val centerX = bounds.centerX()
            val centerY = bounds.centerY()

            // Draw center circle
            canvas.drawCircle(centerX, centerY, centerRadius, centerPaint)

            // Draw main ring
            canvas.drawArc(bounds, 0.0f, 360.0f, false, strokePaint)

            // Draw moving dot
            canvas.drawCircle(
                centerX + (height * cosAngle).toFloat(),
                centerY + (height * sinAngle).toFloat(),
                dotRadius,
                dotPaint
            )
        }
    }

    /**
     * Each measure pass allocates a new RectF, so the lint warning about allocation is suppressed.
     */
    @SuppressLint("DrawAllocation")
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Calculate container size
        val containerWidth = (measuredWidth - paddingLeft - paddingRight) - 2 * dotRadius
        val containerHeight = (measuredHeight - paddingTop - paddingBottom) - 2 * dotRadius
        
        // Takes the smaller side, so the square ring fits both ways. In the example that is 130,
        // and subtracting max(5, 10) and truncating gives a diameter of 120.
        val containerSize = if (containerWidth > containerHeight) {
            containerHeight
        } else {
            containerWidth
        }

        val halfStrokeAndDot = Math.max(strokePaint.strokeWidth, dotPaint.strokeWidth)
        val diameter = (containerSize - halfStrokeAndDot).toInt().toFloat()

        // Calculate center position
        val startX = MathUtils.centerOffset(containerWidth, diameter, 2f, dotRadius)
        val startY = MathUtils.centerOffset(containerHeight, diameter, 2f, dotRadius)

        // Create bounds for the circle
        bounds = RectF(startX, startY, startX + diameter, startY + diameter)
    }
}
