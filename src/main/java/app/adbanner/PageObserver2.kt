/*
 * Routes LiveData changes to one of three screens according to type. Type 0 binds a NativeAd into
 * a NativeAdLargeFragment2 layout, type 1 refreshes HomeActivity's pro button, and any other type
 * refreshes the selected stream on XStreamDetailFragment. target is cast to the screen matching
 * type, so pairing a type with the wrong target throws ClassCastException. For types other than 0
 * the value is cast to Boolean but not otherwise used.
 */
package app.adbanner

import android.graphics.drawable.BitmapDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.dispatch.UiCallbackDispatcher
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.ui.page.HomeActivity
import com.quanorel.player.iptv.ui.view.FavoriteImageView
import com.quanorel.player.iptv.xtream.ui.page.detail.XStreamDetailFragment
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Observer shared by [NativeAdLargeFragment2], [HomeActivity] and [XStreamDetailFragment].
 * [type] selects which target is updated.
 */
class PageObserver2(
    val target: Any,
    val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // NativeAdLargeFragment - ad load observation
                val nativeAd = value as NativeAd?
                val fragment = target as NativeAdLargeFragment2
                // A null ad, or a fragment being removed or detached, is skipped so a late post
                // does not touch a departing view.
                if (nativeAd == null || fragment.isRemoving || fragment.isDetached) {
                    return
                }
                val binding = fragment.binding ?: return

                binding.run {
                    // Stops the loading animation and sets placeholder backgrounds to color 0,
                    // which is fully transparent.
                    nativeAdLargestPageLoadingWrapper.stopAnimation()
                    ivNativeAdLargestIcon.setBackgroundColor(0)
                    tvNativeAdLargestTitle.setBackgroundColor(0)
                    tvNativeAdLargestDescription.setBackgroundColor(0)
                    btnNativeAdLargest.setBackgroundColor(0)
                    // Asset views are registered with the ad view before setNativeAd is called
                    // further down.
                    nativeAdLargest.headlineView = binding.tvNativeAdLargestTitle
                    nativeAdLargest.bodyView = binding.tvNativeAdLargestDescription
                    nativeAdLargest.mediaView = binding.nativeAdLargestMediaView
                    nativeAdLargest.callToActionView = binding.btnNativeAdLargest

                    // Heights switch to WRAP_CONTENT so the text sizes to the ad's content. The
                    // cast throws if the parent is not a ConstraintLayout.
                    binding.tvNativeAdLargestTitle.layoutParams?.let {
                        (it as ConstraintLayout.LayoutParams).height =
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        binding.tvNativeAdLargestTitle.layoutParams = it
                    }
                    binding.tvNativeAdLargestDescription.layoutParams?.let {
                        (it as ConstraintLayout.LayoutParams).height =
                            ConstraintLayout.LayoutParams.WRAP_CONTENT
                        binding.tvNativeAdLargestDescription.layoutParams = it
                    }

                    binding.tvNativeAdLargestTitle.text = nativeAd.headline
                    binding.tvNativeAdLargestDescription.text = nativeAd.body

                    val drawable = nativeAd.icon?.drawable
                    val iconDrawable = drawable
                    // A BitmapDrawable is shown only if its bitmap exists and is not recycled. Any
                    // other non-null drawable is shown as is. Otherwise the icon is cleared and
                    // unregistered, so the ad view has no icon asset.
                    if (iconDrawable is BitmapDrawable) {
                        val bitmap = iconDrawable.bitmap
                        if (bitmap != null && !bitmap.isRecycled) {
                            binding.ivNativeAdLargestIcon.setImageDrawable(drawable)
                            nativeAdLargest.iconView = binding.ivNativeAdLargestIcon
                        } else {
                            binding.ivNativeAdLargestIcon.setImageDrawable(null)
                            nativeAdLargest.iconView = null
                        }
                    } else if (drawable != null) {
                        binding.ivNativeAdLargestIcon.setImageDrawable(drawable)
                        nativeAdLargest.iconView = binding.ivNativeAdLargestIcon
                    } else {
                        binding.ivNativeAdLargestIcon.setImageDrawable(null)
                        nativeAdLargest.iconView = null
                    }

                    val mediaContent = nativeAd.mediaContent
                    // Media content is set only when the ad has one, so a missing one leaves the
                    // media view as it was.
                    if (mediaContent != null) {
                        binding.nativeAdLargestMediaView.setMediaContent(mediaContent)
                    }

                    // setNativeAd runs after every asset view has been assigned and filled.
                    nativeAdLargest.setNativeAd(nativeAd)
                    // The button shows a fixed app string and background, not text taken from the
                    // ad.
                    btnNativeAdLargest.text = fragment.resources.getString(R.string.vip_merge_text)
                    btnNativeAdLargest.background = fragment.resources.getDrawable(R.drawable.shape_055428_r8, null)
                    // Signals availability only after binding completes. Every early return above
                    // skips this call.
                    NativeAdLargeFragment2.adAvailableCallback?.invoke(true)
                }
                return
            }
            1 -> {
                // HomeActivity - refresh on change
                (value as Boolean)
                // Only the target's pro button is refreshed; the Boolean value itself does not
                // matter.
                val activity = (target as HomeActivity)
                activity.updateProButton()
                return
            }
            else -> {
                // XStreamDetailFragment - refresh the current stream
                (value as Boolean)
                val fragment = target as XStreamDetailFragment
                // Acts only when the detail view model's server item is an XteamStreamItem; any
                // other item, or a null along the chain, changes nothing.
                val contentHolder = fragment.viewModel?.server?.item
                if (contentHolder is XteamStreamItem) {
                    val stream = contentHolder
                    // The stream is stored in the static selectedStream before any view is
                    // touched.
                    XStreamDetailFragment.selectedStream = stream
                    // The favorite check runs only while the like button is bound, and
                    // UiCallbackDispatcher(fragment, 11) receives its result.
                    if (stream != null && fragment.binding?.vodBtnLike != null) {
                        val onSuccessCallback = UiCallbackDispatcher(fragment, 11)
                        FavoriteImageView.checkFavorite({ onSuccessCallback(it) }, stream)
                    }
                    val name = stream.name
                    fragment.binding?.vodInfoName?.let {
                        // A null stream name is shown as the literal "NULL".
                        it.text = name ?: "NULL"
                    }
                }
                return
            }
        }
    }
}
