/*
 * Kind 1 calls quitSafely on the control's thread, which lets messages already due run before the
 * looper stops.
 */
package app.adbanner

import app.connectsdk.ConnectSdkControl

/** Runs one delayed stop step chosen by kind. */
class DelayedStopTask(val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // After discovery stopped: the Connect SDK control's thread ends.
            1 -> ConnectSdkControl.thread.quitSafely()
        }
    }
}
