/*
 * A ConstraintLayout that adds one image after inflation and sweeps it horizontally across its own
 * width, over and over. onFinishInflate builds the image from the resource id read in init. The
 * first onLayout starts the sweep, when both widths are known. Each finished pass starts the next
 * one for as long as the image stays VISIBLE. stopAnimation calls ActivityUtils.cancelAnimation on
 * the image and sets it GONE, and the end listener does not restart a GONE image.
 */
package com.quanorel.player.iptv.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.timezone.ActivityUtils
import com.quanorel.player.iptv.R

class LoadingAnimationWrapper(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {

    interface AnimationCallbacks {
        fun onAnimationStart(animation: Animator)
        fun onAnimationEnd(animation: Animator)
    }
    /**
     * Guards onLayout so that the sweep is started once, not again on every relayout pass.
     */
    var animationStarted = false
    lateinit var refreshView: ImageView
    /**
     * Resource id from attribute index 0 of R.styleable.LoadingAnimationWrapper, or 0 when the
     * attribute is not set.
     */
    val imageResId: Int

    companion object {
        const val DEFAULT_INT = 0

        // Applies the action to every descendant depth-first, then to the root itself
        @JvmStatic
        fun forEachView(rootView: ViewGroup?, viewB: (View?) -> Unit) {
            // A null root skips the loop, but the action is still invoked once with null at the
            // end.
            rootView?.apply {
                for (index in 0 until childCount) {
                    val child = getChildAt(index)
                    // A nested ViewGroup is not passed to the action here. Its own recursive call
                    // ends by invoking the action on it, so each view is visited exactly once,
                    // children before parents.
                    if (child is ViewGroup) {
                        forEachView(child, viewB)
                    } else {
                        viewB.invoke(child)
                    }
                }
            }
            viewB.invoke(rootView)
        }
    }

    init {
        val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.LoadingAnimationWrapper)
        imageResId = styledAttributes.getResourceId(0, 0)
        styledAttributes.getColor(1, 0)
        styledAttributes.recycle()
    }

    fun startRefreshAnimation() {
        // Example: with an image 40 px wide and a wrapper 300 px wide, the image starts at -40 and
        // moves by 340 to 300. It enters from beyond the left edge and leaves past the right edge
        // in 1000 ms.
        val fromXDelta = -refreshView.width.toFloat()
        val toXDelta = width.toFloat()
        val animatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // This check is the only thing that keeps the loop running.
                if (refreshView.visibility == View.VISIBLE) {
                    this@LoadingAnimationWrapper.startRefreshAnimation()
                } else {
                    ActivityUtils.cancelAnimation(refreshView)
                }
            }
        }
        refreshView.translationX = fromXDelta
        refreshView.translationY = 0.0f
        val animator: ViewPropertyAnimator = refreshView.animate()
        animator.duration = 1000L
        animator.translationXBy(toXDelta - fromXDelta)
        animator.translationYBy(0.0f)
        animator.setListener(animatorListener)
        animator.start()
    }

    fun stopAnimation() {
        ActivityUtils.cancelAnimation(refreshView)
        refreshView.visibility = View.GONE
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // Initialize LayoutParams and views
        val layoutParams = ConstraintLayout.LayoutParams(-2, 0).apply {
            topToTop = 0
            bottomToBottom = 0
            leftToLeft = 0
        }
        
        refreshView = ImageView(context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            setImageResource(imageResId)
            // The elevation places the image above children that have a lower elevation.
            elevation = 20.0f
            adjustViewBounds = true
        }
        
        addView(refreshView, layoutParams)
    }

    public override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // onLayout runs on every layout pass, so the flag limits the start to the first pass.
        if (!animationStarted) {
            animationStarted = true
            startRefreshAnimation()
        }
    }
}
