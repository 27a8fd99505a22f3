/*
 * Runs the settings screen: back navigation, links to about, terms and privacy pages, a pro entry,
 * subscription manage and restore rows, and a native ad slot. refreshSubscriptionViews runs on
 * every resume and on each emission of arguments(). It picks the visible subscription rows from
 * debug mode and pro state and inserts the native ad fragment once per instance. Restore asks the
 * current session to refresh purchases and starts a three-second RestoreTimer, which hides the
 * spinner and reports the result. onPause stops the shared native-ad timer.
 */
package com.quanorel.player.iptv.ui.page

import app.adbanner.NativeAdLargeFragment2
import app.dispatch3.ClickDispatcher
import android.content.Intent
import android.net.Uri
import app.ads.AdConfig2
import ads.NativeAdHelper
import analytics.Analytics
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import app.base.AdAwareActivity
import app.network.SubscriptionManager
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivitySettingBinding
import app.iptv.FeatureGate
import app.dialog.VersionDialog
import network.NetworkUtil
import holder.SessionHolder
import app.timezone.ToastUtil
import util.fadeIn
import util.fadeOut

class SettingActivity : AdAwareActivity<ActivitySettingBinding>() {

    var versionDialog: VersionDialog? = null
    /**
     * Guards the native ad fragment so it is committed at most once per activity instance. It also
     * marks the container as visible on each later refresh.
     */
    var nativeAdLoaded = false
    /**
     * The block runs only on first access and installs a static callback that sets nativeAdLoaded.
     * NONE means no locking, so that first access has to happen on one thread.
     */
    val lazyAdLoader by lazy(LazyThreadSafetyMode.NONE) {
        NativeAdLargeFragment2.adAvailableCallback = {
            nativeAdLoaded = true
        }
    }

    companion object {
        const val initialMode = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Draws the title in synthetic bold through the text paint, not through a bold font.
        binding.titleView.paint?.isFakeBoldText = true
        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.llAboutUs.setOnClickListener(ClickDispatcher(this, 4))
        binding.llTermsUse.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.TERMS_USE_URL)))
        }
        binding.llPrivacyPolicy.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(Constants.PRIVACY_POLICY_URL)))
        }

        // Swaps the back icon's background as D-pad focus moves on and off it.
        binding.ivBack.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                v.background = v.context.getDrawable(R.drawable.bg_back_image_focused)
            } else {
                v.background = v.context.getDrawable(R.drawable.bg_back_image_normal)
            }
        }

        binding.llPro.setOnClickListener {
            ProActivity.Launcher.start(this@SettingActivity, "setting")
        }

        // The pro row grows to 110% on focus and returns to 100% when focus leaves, each over 200
        // ms. Each animation starts from a fixed value, so a quick focus change jumps to that
        // value first.
        binding.llPro.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val scaleX = ObjectAnimator.ofFloat(v, "scaleX", 1.0f, 1.1f)
                val scaleY =
                    ObjectAnimator.ofFloat(v, "scaleY", 1.0f, 1.1f)
                AnimatorSet().apply {
                    playTogether(scaleX, scaleY)
                    duration = 200
                    start()
                }
            } else {
                val scaleX1 = ObjectAnimator.ofFloat(v, "scaleX", 1.1f, 1.0f)
                val scaleY1 =
                    ObjectAnimator.ofFloat(v, "scaleY", 1.1f, 1.0f)
                AnimatorSet().apply {
                    playTogether(scaleX1, scaleY1)
                    duration = 200
                    start()
                }
            }
        }

        binding.llSubManager.setOnClickListener {
            // The != true test is true both when no dialog exists yet and when the old dialog is
            // no longer showing, so dialogs never stack. Each click builds a new dialog with the
            // MANAGE argument.
            if (versionDialog?.isShowing != true) {
                versionDialog = VersionDialog().apply {
                    val bundle = Bundle()
                    bundle.putInt(VersionDialog.KEY, VersionDialog.MANAGE)
                    arguments = bundle
                }
                versionDialog?.show(supportFragmentManager, "")
            }
        }

        binding.llSubRestore.setOnClickListener {
            // Restore is also blocked while the version dialog is showing.
            if (versionDialog?.isShowing != true) {
                Analytics.logEvent("iptv_btn_restore", bundleOf("scene" to "setting"))
                showRestoreLoading(true)
                // The timer ends after three seconds whatever happens to the purchase refresh. If
                // SessionHolder.current is null, no refresh is requested but the timer still runs.
                RestoreTimer(this@SettingActivity).start()
                SessionHolder.current?.refreshPurchases()
            }
        }
        arguments().observe(this) {
            refreshSubscriptionViews()
        }
    }

    fun showRestoreLoading(show: Boolean) {
        if (show) {
            binding.restoreIvLoading.visibility = View.VISIBLE
            binding.restoreIvLoading.fadeIn(2000L)
        } else {
            binding.restoreIvLoading.visibility = View.GONE
            binding.restoreIvLoading.fadeOut()
        }
    }

    /**
     * onTick fires about once a second and does nothing. Only onFinish, after 3000 ms, acts.
     */
    class RestoreTimer(val caller: SettingActivity): CountDownTimer(3000, 1000) {
        override fun onTick(millisUntilFinished: Long) {

        }

        override fun onFinish() {
            caller.showRestoreLoading(false)
            // The result shown is read from SubscriptionManager.isDebugMode() when the timer ends,
            // not from the refresh request. The event name depends on whether the feature gate is
            // on.
            val restored = SubscriptionManager.isDebugMode()
            val eventName = if (FeatureGate.isEnabled()) "iptv_tv_restore_result" else "iptv_restore_result"
            if (restored) {
                Analytics.logEvent(eventName, bundleOf("restore_result" to "success"))
                ToastUtil.show(caller.resources.getString(R.string.toast_restore_success))
            } else {
                Analytics.logEvent(eventName, bundleOf("restore_result" to "failed"))
                ToastUtil.show(caller.resources.getString(R.string.toast_restore_failed_or_no_subscription))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshSubscriptionViews()
    }

    override fun onPause() {
        super.onPause()
        // The shared helper's timer is cancelled and its running flag cleared whenever this screen
        // pauses.
        NativeAdHelper.timer.cancel()
        NativeAdHelper.timerRunning = false
    }

    fun refreshSubscriptionViews() {
        val isDebugMode = SubscriptionManager.isDebugMode()
        // In debug mode only the manage row shows. When pro is disabled all three rows hide.
        // Otherwise all three show.
        when {
            isDebugMode -> {
                binding.llPro.visibility = View.GONE
                binding.llSubRestore.visibility = View.GONE
                binding.llSubManager.visibility = View.VISIBLE
            }
            !SubscriptionManager.isProEnabled() -> {
                binding.llPro.visibility = View.GONE
                binding.llSubRestore.visibility = View.GONE
                binding.llSubManager.visibility = View.GONE
            }
            else -> {
                binding.llPro.visibility = View.VISIBLE
                binding.llSubRestore.visibility = View.VISIBLE
                binding.llSubManager.visibility = View.VISIBLE
            }
        }
        // The native ad needs debug mode off, not every native ad failed, the feature gate off,
        // and both ads and the settings native ad enabled in config. If any condition fails, the
        // code falls through and hides the container.
        if (!isDebugMode && !NativeAdHelper.allFailed && !FeatureGate.isEnabled() &&
            (if (AdConfig2.adsEnabled) AdConfig2.settingsNativeAd else false)) {
            if (!nativeAdLoaded && NetworkUtil.isConnected()) {
                val fragmentSettingNativeAd = binding.fragmentSettingNativeAd
                val fragmentManager = supportFragmentManager
                if (!fragmentManager.isStateSaved) {
                    val transaction = fragmentManager.beginTransaction()
                    NativeAdLargeFragment2.placement = "NATIVE_AD_SETTING_PLACEMENT"
                    // This static callback replaces any one set earlier, including the one in
                    // lazyAdLoader, and shows the container only when an ad is available.
                    NativeAdLargeFragment2.adAvailableCallback = {
                        fragmentSettingNativeAd.visibility = if (it) View.VISIBLE else View.GONE
                    }
                    transaction.replace(R.id.fragment_setting_native_ad, NativeAdLargeFragment2())
                    transaction.commit()
                    // This is set right after the commit, before any ad arrives, so later
                    // refreshes do not add the fragment again.
                    nativeAdLoaded = true
                }
            }
            // Once the fragment is marked loaded, each refresh sets the container back to visible.
            if (nativeAdLoaded) {
                binding.fragmentSettingNativeAd.visibility = View.VISIBLE
            }
            return
        }
        binding.fragmentSettingNativeAd.visibility = View.GONE
    }
}
