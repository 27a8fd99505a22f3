/*
 * Runs after the splash ad is done: it marks the splash ready, cancels its timer and asks it to
 * navigate on.
 */
package app.ui.callback2

import com.quanorel.player.iptv.ui.page.SplashActivity

class SplashFinishAction(val activity: SplashActivity, val splashActivity: SplashActivity) : (Any) -> Unit {
    override operator fun invoke(p1: Any) {
        activity.readyToNavigate = true
        activity.splashTimer?.cancel()
        SplashActivity.Companion.navigateOnReady(splashActivity)
    }
}
