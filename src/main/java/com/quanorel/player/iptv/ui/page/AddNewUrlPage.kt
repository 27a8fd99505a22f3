/*
 * Screen for adding a playlist source: it attaches click handlers to the add-source buttons, the
 * pro button and back, and observes arguments() for the activity's lifetime. On every resume
 * updateButtonsAndAd decides which buttons show and places a native ad fragment at most once per
 * instance. A permission result either opens a document picker through activityResultLauncher or
 * falls back to showConfirmDialog, which is also used when the picker fails to start.
 * checkDisclaimer gates an action behind a stored one-time agreement. The static sCallback is told
 * about back presses before the default back handling runs.
 */
package com.quanorel.player.iptv.ui.page

import app.adbanner.NativeAdLargeFragment2
import app.ads.AdConfig2
import app.ads.NativeAdManager
import analytics.Analytics
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.base.AdAwareActivity
import app.ui.callback2.ActionClickListener
import app.ui.callback2.BooleanObserver
import app.ui.callback2.ActionRunner as DisclaimerDismissListener
import app.ui.callback2.NavigationClickListener
import app.dispatch3.ActionClickListener as XtreamClickListener
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.databinding.DialogAddSourcePlaylistBinding
import app.descriptor.DispatchingFunction
import app.dialog.AddM3uDialog
import ui.xtream.AddXtreamDialog
import app.dialog.DeleteConfirmDialog
import app.dialog.DisclaimerDialog
import app.dispatch.DialogDismissListener
import handlers.PickedContentHandler
import app.iptv.callbacks.ClickDispatcher as ViewClickHandler
import app.iptv.AppStartupState
import app.iptv.FeatureGate
import network.NetworkUtil
import result.ResultHandler
import app.network.SubscriptionManager
import app.activity.ActivityTracker
import app.handlers.ActionClickListener2 as ProClickListener

class AddNewUrlPage : AdAwareActivity<DialogAddSourcePlaylistBinding>() {

    @JvmField
    var mokController: AddXtreamDialog? = null
    @JvmField
    var viewModel: AddM3uDialog? = null
    @JvmField
    var m3uPicker: ActivityResultLauncher<String>? = null
    /**
     * Set once the native ad fragment has been committed and never reset, so later resumes only
     * toggle the container's visibility instead of replacing the fragment.
     */
    @JvmField
    var nativeAdLoaded = false
    /**
     * Created lazily by checkDisclaimer and kept, so a later call can see whether the same dialog
     * is still added.
     */
    @JvmField
    var disclaimerDialog: DisclaimerDialog? = null
    /**
     * Registered while the activity is constructed, as the result API requires; the permission
     * handler sends the picker intent through it.
     */
    @JvmField
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultHandler(this, 4))
    /**
     * The storage permission asked before a local file is picked (PlayerUiCallback kind 1). As the out-of-build
     * DispatchCallback's result handler: a refusal shows the confirm dialog, a grant opens the document picker
     * for video and audio files.
     */
    @JvmField
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) {
                showConfirmDialog()
            } else {
                // Any throw while building or launching the picker, such as no app handling the
                // intent, is logged and answered with the same dialog as a refusal.
                try {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    // The wildcard type together with EXTRA_MIME_TYPES lets the picker offer both
                    // video and audio files, which a single setType value cannot express.
                    intent.setType("*/*")
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("video/*", "audio/*"))
                    activityResultLauncher.launch(intent)
                } catch (th: Throwable) {
                    showConfirmDialog()
                    app.ads.AdUtils.logDebug("E:", th.message, "msg")
                }
            }
        }

    override fun onForeground() {
        if (ActivityTracker.getCurrentActivity() == this) {
            Analytics.trackPageLeave(
                this.localClassName
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setAnimations(
            R.anim.anim_add_source_enter,
            R.anim.anim_add_source_exit,
            R.anim.anim_add_source_finish_enter,
            R.anim.anim_add_source_finish_exit
        )
        super.onCreate(savedInstanceState)
        // Notifies sCallback with this activity, then disables itself and re-dispatches so the
        // default back handling runs; without disabling, the dispatcher would call this callback
        // again in a loop.
        this.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (sCallback != null) {
                    sCallback!!.onContextReady(this@AddNewUrlPage)
                }
                this.isEnabled = false
                this@AddNewUrlPage.onBackPressedDispatcher.onBackPressed()
            }
        })
        // Registered during onCreate, before the activity reaches STARTED, which
        // registerForActivityResult requires.
        this.m3uPicker = this.registerForActivityResult(
            ActivityResultContracts.GetContent(),
            PickedContentHandler(this, 6)
        )
        // The title formats the second string resource into the first.
        binding.playlistAddTitle.text =
            this.resources.getString(2131820583, this.resources.getString(2131820599))
        binding.playlistAddM3u.setOnClickListener(ViewClickHandler(this, 1))
        binding.playlistAddNo.setOnClickListener(NavigationClickListener(this, 0))
        binding.playlistAddLocal.setOnClickListener(ActionClickListener(this, 0))
        binding.playlistAddXtream.setOnClickListener(XtreamClickListener(this, 2))
        binding.playlistAddBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.playlistAddPro.setOnClickListener(ProClickListener(this, 2))
        this.arguments().observe(this, BooleanObserver(this, 0))
    }

    override fun onResume() {
        super.onResume()
        // Re-run on each resume so that subscription, TV and network changes since the last visit
        // update the buttons and the ad slot.
        this.updateButtonsAndAd()
    }

    /**
     * Runs the callback with true at once when the stored agreement flag is set; otherwise it
     * shows DisclaimerDialog with the given detail type and leaves the callback to the dialog's
     * dismiss listener. With null prefs the dialog is shown as if the user never agreed. If the
     * dialog is already added, nothing is shown and this call does not run the callback.
     */
    fun checkDisclaimer(callback: (Boolean) -> Unit, disclaimerTypeString: String?) {
        // The disclaimer is shown only until the user has agreed once
        val prefs = IPTVApp.instance.prefs
        if (prefs != null && prefs.sharedPreferences.getBoolean("DISCLAIMER_USER_AGREED", false)) {
            callback.invoke(true)
            return
        }
        if (this.disclaimerDialog == null) {
            this.disclaimerDialog = DisclaimerDialog()
        }
        val f: Fragment? = this.disclaimerDialog
        if (f == null || !f.isAdded) {
            val dialog = this.disclaimerDialog
            if (dialog != null) {
                val supportFragmentManager = this.supportFragmentManager
                dialog.detailType = disclaimerTypeString
                dialog.show(supportFragmentManager, "DisclaimerDialog")
            }
            val dismissTarget = this.disclaimerDialog
            if (dismissTarget != null) {
                // Attaching the listener right after show() still works, because show() only
                // commits a transaction and the user cannot dismiss the dialog before this line
                // runs.
                dismissTarget.dismissListener = DisclaimerDismissListener(0, callback, this)
            }
        }
    }

    /**
     * Returns without a dialog when the activity is finishing or destroyed. If the fragment state
     * is already saved, the dialog is built but not shown, which avoids the state-loss exception a
     * show would raise. addPlaylistViewHide becomes visible only together with an actual show.
     */
    fun showConfirmDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        val deleteConfirmDialog: DeleteConfirmDialog = DeleteConfirmDialog()
        deleteConfirmDialog.title = this.resources.getString(2131821073)
        deleteConfirmDialog.content = this.resources.getString(2131821072)
        deleteConfirmDialog.confirmText = this.resources.getString(2131820708)
        val supportFragmentManager = this.supportFragmentManager
        if (!supportFragmentManager.isStateSaved()) {
            binding.addPlaylistViewHide.visibility = VISIBLE
            deleteConfirmDialog.show(supportFragmentManager, "")
        }
        deleteConfirmDialog.callback = DeleteConfirmDialog.CliCallback().apply { context = this@AddNewUrlPage }
        deleteConfirmDialog.dismissListener = DialogDismissListener(this, 5)
    }

    /**
     * For example, with pro enabled, not in debug mode and not on TV, isProOrNormal is false and
     * the pro button shows. In debug mode or without pro it is true and the button hides. On TV
     * the pro, local, Xtream and no buttons all hide.
     */
    fun updateButtonsAndAd() {
        val isProOrNormal: Boolean =
            if (SubscriptionManager.isProEnabled() && !SubscriptionManager.isDebugMode()) FeatureGate.isTv() else true

        binding.playlistAddPro.visibility = if (isProOrNormal) GONE else VISIBLE

        val fgActive: Boolean = FeatureGate.isTv()
        binding.playlistAddLocal.visibility = if (fgActive) GONE else VISIBLE
        binding.playlistAddXtream.visibility = if (fgActive) GONE else VISIBLE
        binding.playlistAddNo.visibility = if (fgActive) GONE else VISIBLE

        // The ad path runs only outside debug mode, off TV, and when ads and the native-ad choice
        // are both enabled; otherwise the container is hidden.
        if (!SubscriptionManager.isDebugMode() && !FeatureGate.isTv() && (if (!AdConfig2.adsEnabled) false else AdConfig2.chooseNativeAd)) {
            if (if (!AdConfig2.adsEnabled) false else AdConfig2.chooseNativeAd) {
                // Once NativeAdManager reports that it should no longer load, the slot is hidden
                // and the method returns early, even if a fragment was placed earlier.
                if (NativeAdManager.isNoLongerLoad3()) {
                    binding.addPlaylistNativeAd.visibility = GONE
                    return
                }
            }
            // Without network or with a saved fragment state, nativeAdLoaded stays false, so the
            // slot is hidden and the next resume tries again.
            if (!this.nativeAdLoaded) {
                if (NetworkUtil.isNetworkAvailable()) {
                    val fragmentManager: FragmentManager = this.supportFragmentManager
                    if (!fragmentManager.isStateSaved()) {
                        val transaction = fragmentManager.beginTransaction()
                        val callback: DispatchingFunction = DispatchingFunction(this, 4)
                        // placement and adAvailableCallback are static fields on the fragment
                        // class, so they are set before the instance is created and committed.
                        NativeAdLargeFragment2.placement = "NATIVE_AD_PLAYLIST_ADD"
                        NativeAdLargeFragment2.adAvailableCallback = { callback(it) }
                        // Using replace rather than add keeps a single ad fragment in the
                        // container.
                        transaction.replace(R.id.add_playlist_native_ad, NativeAdLargeFragment2())
                        transaction.commit()
                        this.nativeAdLoaded = true
                    }
                }
            }
            if (this.nativeAdLoaded) {
                binding.addPlaylistNativeAd.visibility = VISIBLE
            } else {
                binding.addPlaylistNativeAd.visibility = GONE
            }
        } else {
            binding.addPlaylistNativeAd.visibility = GONE
        }
    }

    /**
     * Static, so these values persist across instances of this activity.
     */
    companion object {
        @JvmField
        var pendingItem: UrlListItem? = null
        @JvmField
        var sCallback: PageCallback? = null
        @JvmField
        var sNeedsRefresh = false

        @JvmStatic
        fun canShowNativeAd(): Boolean {
            return AppStartupState.isReady() && sNeedsRefresh
        }
    }

    /**
     * Of these, only onContextReady is called in this class, from the back handler with this
     * activity as the context.
     */
    interface PageCallback {
        fun onCancel()

        fun onRetry()

        fun onContextReady(context: Context)

        fun onBack()

        fun onDismiss()
    }
}
