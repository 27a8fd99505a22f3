/*
 * A 3 s countdown whose ticks do nothing; only its finish acts, returning the Pro page's restore
 * controls to idle.
 */
package timer

import android.os.CountDownTimer
import com.quanorel.player.iptv.ui.page.ProActivity

/**
 * The Pro page's restore wait: when billing has not answered within 3 s, the restore ends as
 * failed (the restore button works again, the spinner stops, the failure is reported).
 */
class LoadingTimer(val activity: ProActivity) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.restoring = false
        // A null tvRestore is skipped.
        activity.binding().tvRestore?.isClickable = true
        activity.showRestoreLoading(false)
        activity.reportRestoreResult(false)
    }
}
