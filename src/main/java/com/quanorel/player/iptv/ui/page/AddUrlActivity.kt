/*
 * Screen that shows two titles and an add-URL button, logs a visit event, observes the view
 * model's events and may place a banner ad. onCreate fades the titles and button in one after
 * another unless AdAwareActivity.orientationLocked is set; in that case they appear at full
 * opacity at once. onResume then sets the banner container's visibility from debug mode, network
 * state and the same flag. SplashActivity opens this screen through Launcher and expects a result.
 */
package com.quanorel.player.iptv.ui.page

import app.adbanner.DeferredAction
import app.adbanner.BannerAdFragment
import app.viewmodel.AddUrlViewModel
import app.ads.AdConfig2
import analytics.Analytics
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import app.base.AdAwareActivity
import app.ui.callback2.MultiFocusListener
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivityAddurlBinding
import androidx.core.graphics.Insets
import app.ui.listener.ClickListener
import network.NetworkUtil
import app.player.ui.ReceiveLambda
import app.network.SubscriptionManager

class AddUrlActivity : AdAwareActivity<ActivityAddurlBinding>() {

    /**
     * Lazy, so the view model is created only on the first read of value, which happens in
     * onCreate after the activity exists.
     */
    @JvmField
    val viewModel: Lazy<AddUrlViewModel> = lazy(DeferredAction(this, 5))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.tvTitle2.text = this.getResources().getString(
            2131820598,
            this.getResources().getString(2131820599)
        )
        binding.viewAddUrlBg.setOnClickListener(ClickListener(this, 1))
        // Focus is requested first so that the label's selected state below can mirror whether the
        // button holds focus.
        binding.viewAddUrlBg.requestFocus()
        binding.tvAdd.setSelected(binding.viewAddUrlBg.hasFocus())
        binding.viewAddUrlBg.setOnFocusChangeListener(MultiFocusListener(this, 0))
        Analytics.logEvent("visit_new_user_page", Analytics.commonParams())
        val eventHandler = ReceiveLambda(2)
        viewModel.value.events.observe(this, Observer(eventHandler))

        //ad banner
        if (!SubscriptionManager.isDebugMode() && NetworkUtil.isNetworkAvailable() && !AdAwareActivity.orientationLocked && (if (!AdConfig2.adsEnabled) false else AdConfig2.startBannerAdEnabled)
        ) {
            // The banner needs all of these at once: not debug mode, network available, no
            // orientation lock, and the start-banner flag with ads enabled.
            val fragmentManager2 =
                this.getSupportFragmentManager()
            BannerAdFragment.placement = "BANNER_AD_START_ADD_URL_PLACEMENT"
            val bannerAdFragment = BannerAdFragment()
            val bannerAdLayout = this.findViewById<FrameLayout?>(R.id.banner_ad)
            // The empty-container check stops a second banner after recreation, when a restored
            // fragment already fills the slot; a saved state skips the commit to avoid an
            // exception.
            if (bannerAdLayout != null && !fragmentManager2.isStateSaved() &&
                fragmentManager2.findFragmentById(bannerAdLayout.getId()) == null
            ) {
                val transaction2 = fragmentManager2.beginTransaction()
                transaction2.add(bannerAdLayout.getId(), bannerAdFragment)
                transaction2.commit()
            }
        }

        //only once animation
        if (!AdAwareActivity.orientationLocked) {
            binding.tvTitle1.setAlpha(0f)
            binding.tvTitle2.setAlpha(0f)
            binding.viewAddUrlBg.setAlpha(0f)
            binding.tvAdd.setAlpha(0f)

            // Each fade lasts 1000 ms, and start delays of 0, 700 and 1400 ms stagger them: the
            // first title finishes at 1000 ms, the second at 1700 ms, and the button and its label
            // together at 2400 ms.
            val animatorDur = 1000
            val tvTitle1Animation: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.tvTitle1,
                "alpha",
                0f,
                1f
            )
            tvTitle1Animation.setDuration(animatorDur.toLong())
            tvTitle1Animation.setStartDelay(0)
            val tvTitle2Animation: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.tvTitle2,
                "alpha",
                0f,
                1f
            )
            tvTitle2Animation.setDuration(animatorDur.toLong())
            tvTitle2Animation.setStartDelay(700L)
            val btnAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.viewAddUrlBg,
                "alpha",
                0f,
                1f
            )
            btnAnimation.setDuration(animatorDur.toLong())
            btnAnimation.setStartDelay(1400L)
            val tvAddAnimation: ObjectAnimator = ObjectAnimator.ofFloat(
                binding.tvAdd,
                "alpha",
                0f,
                1f
            )
            tvAddAnimation.setDuration(animatorDur.toLong())
            tvAddAnimation.setStartDelay(1400L)

            // playTogether starts all four animators at once, so the stagger comes only from each
            // animator's own start delay.
            val animatorSet = AnimatorSet()
            animatorSet.playTogether(
                tvTitle1Animation,
                tvTitle2Animation,
                btnAnimation,
                tvAddAnimation
            )
            animatorSet.start()
        } else {
            // With the lock set no fade runs, so alpha is forced to 1 for all four views.
            binding.tvTitle1.setAlpha(1f)
            binding.tvTitle2.setAlpha(1f)
            binding.viewAddUrlBg.setAlpha(1f)
            binding.tvAdd.setAlpha(1f)
        }
    }

    override fun applySystemBarInsets(insets: Insets) {
        // Only the bottom inset is applied as padding, keeping content above the bottom system
        // bar.
        binding.getRoot().setPadding(0, 0, 0, insets.bottom)
    }

    override fun onResume() {
        super.onResume()
        // Visibility is re-evaluated on every resume, so losing the network, entering debug mode
        // or a set orientation lock hides the banner slot.
        val bannerAdLayout = this.findViewById<FrameLayout?>(R.id.banner_ad)
        if (bannerAdLayout != null) {
            if (SubscriptionManager.isDebugMode() || !NetworkUtil.isNetworkAvailable()) {
                bannerAdLayout.setVisibility(GONE)
            } else {
                if (!AdAwareActivity.orientationLocked) {
                    bannerAdLayout.setVisibility(VISIBLE)
                } else {
                    bannerAdLayout.setVisibility(GONE)
                }
            }
        }
    }

    object Launcher {
        /**
         * Started for a result with requestCode 0, so the outcome returns to the SplashActivity
         * that launched it.
         */
        fun launch(activity: SplashActivity) {
            val intent = Intent(activity, AddUrlActivity::class.java)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    companion object {
        @JvmField
        val requestCode: Int = 0
    }
}
