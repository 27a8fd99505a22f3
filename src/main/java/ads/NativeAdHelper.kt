/*
 * The shared timer counts 30000 ms in 1000 ms ticks that do nothing, and its onFinish sets
 * timerRunning back to false; allFailed is only stored here.
 */
package ads

import android.os.CountDownTimer

/** State of the native ad slots shared across screens. */
object NativeAdHelper {
    /** Every native ad request of this run failed. */
    var allFailed = false
    var timerRunning = false

    /** The refresh timer of the shown native ad. */
    val timer: CountDownTimer = object : CountDownTimer(30000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            timerRunning = false
        }
    }
}
