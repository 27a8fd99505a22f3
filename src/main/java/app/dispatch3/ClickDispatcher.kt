package app.dispatch3

import android.view.View
import androidx.media3.ui.c_2
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.ActivityXtreamDetailCopyBinding
import com.quanorel.player.iptv.ui.page.SettingActivity
import com.quanorel.player.iptv.ui.view.StyledPlayerControlView
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import com.inmobi.media.e9_2
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView
import analytics.Analytics
import app.dialog.CastFailedDialog
import app.dialog.DeleteDialog
import app.dialog.VersionDialog
import app.ui.listener.AnimatedPanel
import remote.common.tester.EventsListDialog

/**
 * One listener class serves many click targets, chosen by kind. The target must be the type cast
 * in that branch, or the click throws ClassCastException. Any kind outside 0–8 treats the target
 * as a DetailActivity.
 */
class ClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> VideoPlayerView.t(target as VideoPlayerView, view)
            1 -> e9_2.a(target as e9_2, view)
            2 -> c_2.a(target as c_2)
            3 -> {
                val panel = target as AnimatedPanel
                // Running animations are stopped before either button's animator starts. A view id
                // other than the two buttons only stops them.
                panel.stopAnimations()
                when (view.id) {
                    R.id.btn_repeat -> panel.repeatAnimator.start()
                    R.id.btn_shuffle -> panel.shuffleAnimator.start()
                }
            }
            4 -> {
                Analytics.logEvent("click_about_us", Analytics.commonParams())
                val activity = target as SettingActivity
                // The dialog is created once and reused. The isAdded check keeps a second tap from
                // showing it twice.
                if (activity.versionDialog == null) activity.versionDialog = VersionDialog()
                if (activity.versionDialog?.isAdded != true) activity.versionDialog?.show(activity.supportFragmentManager, "")
            }
            5 -> {
                val dlg = target as CastFailedDialog
                // The listener runs before the dialog is dismissed. A null listener still
                // dismisses it.
                dlg.listener?.onClick()
                dlg.dismiss()
            }
            6 -> {
                val dlg = target as DeleteDialog
                dlg.callback?.onConfirm()
                dlg.dismiss()
            }
            7 -> {
                val listener = target as c_2.i_2
                val controlView = listener.`this$0$`
                val trackSelector = controlView.j0
                // With no player attached nothing changes, and the settings window stays open.
                if (trackSelector != null) {
                    val parameters = trackSelector.trackSelectionParameters
                    controlView.j0!!.trackSelectionParameters =
                        parameters.buildUpon().setTrackTypeDisabled(3, true).clearOverrides().build()
                    controlView.k.dismiss()
                }
            }
            8 -> (target as EventsListDialog).dismiss()
            else -> {
                ((target as DetailActivity).binding as ActivityXtreamDetailCopyBinding)
                    .boostPlayMorePanel.visibility = View.GONE
            }
        }
    }
}
