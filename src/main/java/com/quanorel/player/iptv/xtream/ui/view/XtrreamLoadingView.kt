/*
 * A spinner that turns one image continuously around its own center. startLoading creates the
 * rotation once, restarts it and shows the image. stopLoading clears the rotation and hides the
 * image, and a later startLoading reuses the same animation instance.
 */
package com.quanorel.player.iptv.xtream.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.FrameLayout
import com.quanorel.player.iptv.databinding.XtreamLoadingBinding

class XtrreamLoadingView : FrameLayout {
    private var binding = XtreamLoadingBinding.inflate(LayoutInflater.from(context), this, true)
    private var rotateAnimation: RotateAnimation? = null

    constructor(
        context: Context?,
        attributeSet: AttributeSet?
    ) : super(context!!, attributeSet, 0)

    fun startLoading() {
        // Created lazily on the first call and kept for every later start.
        if (rotateAnimation == null) {
            // Pivot values of 0.5 relative to the image itself make it turn about its center, from
            // 0 to 360 degrees.
            rotateAnimation = RotateAnimation(
                0f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            val lir = LinearInterpolator()
            rotateAnimation?.interpolator = lir
            // One full turn every 2000 ms, repeating forever. The linear interpolator avoids
            // slowing at each turn, and each run begins after a 10 ms offset.
            rotateAnimation?.duration = 2000
            rotateAnimation?.repeatCount = Animation.INFINITE
            rotateAnimation?.fillAfter = true
            rotateAnimation?.startOffset = 10
        }
        binding.ivLoading.setAnimation(rotateAnimation)
        // Restarts from zero degrees on every call, including when the animation is already
        // running.
        binding.ivLoading.startAnimation(rotateAnimation)
        binding.ivLoading.visibility = View.VISIBLE
    }

    fun stopLoading() {
        // Clears the animation before hiding the image, so it does not keep running while the
        // image is gone.
        binding.ivLoading.clearAnimation()
        binding.ivLoading.visibility = View.GONE
    }
}
