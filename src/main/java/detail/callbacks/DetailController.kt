/*
 * Reacts to player events on the detail activity by driving its dialogs, episode selection and
 * analytics. handlePlayResult either shows the cast-failed dialog, whose retry goes through
 * retryPlay, or dismisses dialogs and logs success. The episode methods reset the position, move
 * the view model's selectedIndex by one and restart playback. All state lives on the activity and
 * its player view model; this class keeps none.
 */
package detail.callbacks

import analytics.Analytics
import app.dialog.CastFailedDialog
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import app.callback.DetailDialogCallback
import network.NetworkUtil

/**
 * Handles player events of the detail page: play results, retries, episode switching and screen mode.
 */
class DetailController(val activity: DetailActivity) {

    fun handlePlayResult(failed: Boolean, errorMsg: String, playType: Any?) {
        if (failed) {
            // The dialog is created once and reused, while its listener is replaced on every
            // failure.
            if (activity.settingsDialog == null) activity.settingsDialog = CastFailedDialog()
            activity.settingsDialog?.listener = object : DetailDialogCallback {
                override fun onRetry() { retryPlay(true) }
                override fun onClick() { activity.getPlayerViewModel().cancelRequested.postValue(true) }
            }
            activity.settingsDialog?.show(activity.supportFragmentManager, "")
            activity.playMoreDialog?.dismiss()
            // No network wins over the message, so a "Source error" while offline is logged as
            // internet_error; only an exact "Source error" maps to not_support_video.
            val cause = if (!NetworkUtil.isNetworkAvailable()) "internet_error" else if (errorMsg == "Source error") "not_support_video" else "others"
            Analytics.logPlayError(cause)
            activity.playSource?.let { Analytics.logPlayFailure(it, playType) }
        } else {
            activity.dismissDialogs(dismissSettings = false)
            activity.playSource?.let { Analytics.logPlaySuccess(it, playType) }
        }
    }

    fun retryPlay(restart: Boolean) {
        activity.dismissDialogs()
        if (restart) activity.playCurrentItem(true)
    }

    fun playNextEpisode(pause: Boolean) {
        // Seeking to 0 first keeps the old position from carrying into the newly selected episode.
        activity.seekTo(0L)
        activity.selectEpisode(activity.getPlayerViewModel().selectedIndex + 1, false)
        activity.dismissDialogs()
        activity.playCurrentItem(pause)
    }

    fun playPreviousEpisode(pause: Boolean) {
        activity.seekTo(0L)
        activity.selectEpisode(activity.getPlayerViewModel().selectedIndex - 1, false)
        activity.dismissDialogs()
        activity.playCurrentItem(pause)
    }

    fun setLandscapeMode(isLandscape: Boolean) {
        activity.currentIndex = if (isLandscape) 1 else 0
        if (isLandscape) activity.playSource?.let { Analytics.logLandscape(it) }
        else activity.playSource?.let { Analytics.logPortrait(it) }
    }

    fun closeDetail() {
        DetailActivity.toggleOrientation(activity)
    }
}
