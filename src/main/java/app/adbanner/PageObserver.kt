/*
 * Implements one LiveData observer whose kind chooses which screen it updates. Kind 0 binds a
 * delivered native ad into the views of NativeAdLargeFragment. Kind 1 reacts on ProActivity to a
 * subscription event paired with a purchase state, and any other kind updates the playing item of
 * DetailActivity. As in DeferredTask, the target and the value are cast without checks, so kind
 * must match both the owner and the value type of the LiveData.
 */
package app.adbanner

import android.graphics.drawable.BitmapDrawable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.billing3.PurchaseState
import app.network.SubscriptionEvent
import app.timezone.ToastUtil
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.xtream.XteamStreamItem
import com.quanorel.player.iptv.databinding.ActivityProBinding
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.google.android.gms.ads.nativead.NativeAd

class PageObserver(val target: Any, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val nativeAd = value as NativeAd?
                val target = target as NativeAdLargeFragment
                // A null ad leaves the current views untouched, and so does a fragment that is
                // being removed or is detached.
                if (nativeAd != null) {
                    if (target.isRemoving || target.isDetached) {
                        return
                    }

                    // With no binding the ad is dropped, and nothing is retried later.
                    target.binding?.let { binding ->
                        binding.nativeAdLargePageLoadingWrapper.stopAnimation()
                        // The loading animation stops, and the icon, title and button lose their
                        // background color before the ad assets are bound.
                        binding.ivNativeAdLargeIcon.setBackgroundColor(0)
                        binding.tvNativeAdLargeTitle.setBackgroundColor(0)
                        binding.btnNativeAdLarge.setBackgroundColor(0)
                        // The headline, call-to-action and media views are registered on the ad
                        // view before setNativeAd is called at the end of this block.
                        binding.nativeAdLarge.headlineView = binding.tvNativeAdLargeTitle
                        binding.nativeAdLarge.callToActionView = binding.btnNativeAdLarge
                        binding.nativeAdLarge.mediaView = binding.nativeAdLargeMediaView

                        val titleLayoutParams = binding.tvNativeAdLargeTitle.layoutParams
                        // A null layoutParams skips the height change. Assigning the params back
                        // is what makes the view request a new layout with the new height.
                        titleLayoutParams?.let { layoutParams ->
                            (layoutParams as ConstraintLayout.LayoutParams).run {
                                height = -2
                                binding.tvNativeAdLargeTitle.layoutParams = this
                            }
                        }
                        binding.tvNativeAdLargeTitle.text = nativeAd.headline
                        val icon = nativeAd.icon?.drawable
                        binding.ivNativeAdLargeIcon.also { ivIcon ->
                            when (val drawable = icon) {
                                is BitmapDrawable -> {
                                    // A recycled bitmap cannot be drawn, so the icon is hidden instead
                                    val bmp = drawable.bitmap
                                    if (bmp != null && !bmp.isRecycled) {
                                        ivIcon.setImageDrawable(drawable)
                                        binding.nativeAdLarge.iconView = ivIcon
                                    } else {
                                        ivIcon.setImageDrawable(null)
                                        binding.nativeAdLarge.iconView = null
                                    }
                                }
                                // An ad with no icon clears the image and unregisters the icon
                                // view, the same as a recycled bitmap does.
                                null -> {
                                    ivIcon.setImageDrawable(null)
                                    binding.nativeAdLarge.iconView = null
                                }
                                else -> {
                                    // A drawable that is not a bitmap is used as it is, with no
                                    // recycle check.
                                    ivIcon.setImageDrawable(drawable)
                                    binding.nativeAdLarge.iconView = ivIcon
                                }
                            }
                        }
                        // Without media content the media view keeps whatever it showed before.
                        nativeAd.mediaContent?.let {
                            binding.nativeAdLargeMediaView.setMediaContent(it)
                        }
                        binding.nativeAdLarge.setNativeAd(nativeAd)
                        // The button text and background come from fixed resources, so the button
                        // never shows the ad's own call-to-action text.
                        binding.btnNativeAdLarge.text = target.resources.getString(2131821037)
                        binding.btnNativeAdLarge.background = target.resources.getDrawable(2131231697, null)
                    }
                    return
                }
                return
            }
            1 -> {
                // The value is a Pair of a SubscriptionEvent and a purchase state. Ordinals other
                // than 1 and 2 reach the final return and do nothing.
                val orderResult = value as Pair<*, *>
                // Only the ordinal is compared, so reordering the SubscriptionEvent constants
                // changes which branch runs.
                val ordinal = (orderResult.first as SubscriptionEvent).ordinal
                val activity = target as ProActivity
                when (ordinal) {
                    1 -> {
                        // A failure and a user cancel both go to onPurchaseFailed, told apart by
                        // the flag: false for a failure, true for a cancel. Any other state with
                        // ordinal 1 does nothing.
                        if (orderResult.second == PurchaseState.FAILED) {
                            activity.onPurchaseFailed(false)
                            return
                        }

                        if (orderResult.second == PurchaseState.SUCCESS) {
                            // On success every control on the page is disabled before the close
                            // timer starts. The nullable views are skipped when this layout does
                            // not have them.
                            activity.apply {
                                (binding as ActivityProBinding).btnProClosePage.isEnabled = false
                                (binding as ActivityProBinding).rvBtnList.isEnabled = false
                                (binding as ActivityProBinding).tvRestore?.isEnabled = false
                                (binding as ActivityProBinding).tvTerms?.isEnabled = false
                                (binding as ActivityProBinding).tvPrivacy?.isEnabled = false
                                closeTimer?.start()
                                refreshPriceLabels()
                                ToastUtil.show(resources.getString(R.string.xtream_save_playlist_success))
                                // The close timer closes the page, so the purchase observer no longer
                                // waits for the launched plan.
                                if (pendingSubscription != null) {
                                    pendingSubscription = null
                                }
                            }
                            return
                        }

                        if (orderResult.second == PurchaseState.USER_CANCELLED) {
                            activity.onPurchaseFailed(true)
                            return
                        }
                        return
                    }

                    // Event ordinal 2 (a price loaded) only refreshes the price slots, whatever the purchase state is.
                    2 -> {
                        activity.refreshPriceLabels()
                        return
                    }
                }
                return
            }
            else -> {
                // The Boolean is cast but never read, so true and false act the same way; a value
                // that is not a Boolean throws here.
                value as Boolean
                val inst = target as DetailActivity

                // The dialogs are always dismissed. playSource changes only when the selected
                // entry is an XteamStreamItem, so otherwise the previous item stays.
                inst.dismissDialogs()
                val viewModel = inst.viewModel
                val list = inst.itemList
                val index = viewModel.selectedIndex
                // An index at or past the end gives null instead of throwing. For example, index 3
                // on a 3-item list picks no entry.
                val item = if (index < list.size) list[index] else null

                if (item != null && item is XteamStreamItem) {
                    inst.playSource = item
                }
            }
        }
    }
}
