/*
 * A 3 s countdown with an idle 1 s tick; its finish calls the Pro page's closePage(false).
 */
package timer

import android.os.CountDownTimer
import com.quanorel.player.iptv.ui.page.ProActivity

/**
 * Closes the Pro page 3 s after a completed purchase, going on where closePage says.
 */
class CloseTimer(val activity: ProActivity) : CountDownTimer(3000L, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.closePage(false)
    }
}
