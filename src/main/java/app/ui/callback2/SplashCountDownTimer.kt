/*
 * Splash timeout: ticks do nothing, and when the countdown ends it marks the splash ready and asks
 * it to navigate on.
 */
package app.ui.callback2

import android.os.CountDownTimer
import com.quanorel.player.iptv.ui.page.SplashActivity

class SplashCountDownTimer(val activity: SplashActivity, millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        activity.readyToNavigate = true
        SplashActivity.Companion.navigateOnReady(activity)
    }
}
