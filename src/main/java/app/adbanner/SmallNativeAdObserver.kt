/*
 * Fills a NativeAdSmallPage's ad layout whenever its LiveData delivers a NativeAd. It follows the
 * same steps as PageObserver2 type 0, but binds only a headline, no body, and leaves the media
 * view empty. Null values and fragments being removed or detached are ignored, and unlike the
 * large page no availability callback is made.
 */
package app.adbanner

import android.graphics.drawable.BitmapDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.quanorel.player.iptv.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Fills the small native ad page when a native ad arrives.
 */
class SmallNativeAdObserver(
    val fragment: NativeAdSmallPage
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // A null value casts to a null NativeAd?, and the elvis then returns.
        val nativeAd = value as NativeAd? ?: return
        if (fragment.isRemoving || fragment.isDetached) return

        val binding = fragment.binding ?: return

        binding.run {
            nativeAdSmallPageLoadingWrapper.stopAnimation()
            ivNativeAdSmallIcon.setBackgroundColor(0)
            tvNativeAdSmallTitle.setBackgroundColor(0)
            btnNativeAdSmall.setBackgroundColor(0)
            // Asset views are registered with the ad view before setNativeAd is called below.
            nativeAdSmall.headlineView = binding.tvNativeAdSmallTitle
            nativeAdSmall.callToActionView = binding.btnNativeAdSmall
            nativeAdSmall.mediaView = binding.nativeAdSmallMediaView

            binding.tvNativeAdSmallTitle.layoutParams?.let {
                (it as ConstraintLayout.LayoutParams).height =
                    ConstraintLayout.LayoutParams.WRAP_CONTENT
                binding.tvNativeAdSmallTitle.layoutParams = it
            }

            binding.tvNativeAdSmallTitle.text = nativeAd.headline

            val drawable = nativeAd.icon?.drawable
            val iconDrawable = drawable
            // Same icon rule as the large page: a recycled or missing bitmap clears the icon and
            // unregisters the icon view.
            if (iconDrawable is BitmapDrawable) {
                val bitmap = iconDrawable.bitmap
                if (bitmap != null && !bitmap.isRecycled) {
                    binding.ivNativeAdSmallIcon.setImageDrawable(drawable)
                    nativeAdSmall.iconView = binding.ivNativeAdSmallIcon
                } else {
                    binding.ivNativeAdSmallIcon.setImageDrawable(null)
                    nativeAdSmall.iconView = null
                }
            } else if (drawable != null) {
                binding.ivNativeAdSmallIcon.setImageDrawable(drawable)
                nativeAdSmall.iconView = binding.ivNativeAdSmallIcon
            } else {
                binding.ivNativeAdSmallIcon.setImageDrawable(null)
                nativeAdSmall.iconView = null
            }

            // Media content is set to null on every update, so this page never shows the ad's
            // image or video.
            binding.nativeAdSmallMediaView.setMediaContent(null)

            // setNativeAd comes after all asset views are assigned. The button then gets a fixed
            // app label and background.
            nativeAdSmall.setNativeAd(nativeAd)
            btnNativeAdSmall.text = fragment.resources.getString(R.string.vip_merge_text)
            btnNativeAdSmall.background = fragment.resources.getDrawable(R.drawable.shape_055428_r8, null)
        }
    }
}
