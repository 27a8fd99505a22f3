package app.ads

import android.content.Context
import app.transfer.send.UiEventHandler

/**
 * The delayed retry of a failed app-open load in retry mode: the same load again, keeping the
 * cycle's start time and counters.
 */
class RetryLoadRunnable(
    private val context: Context,
    private val networkChanged: Boolean,
    private val loadCallback: UiEventHandler?
) : Runnable {
    override fun run() {
        AppOpenAdCache.loadAd(context, false, networkChanged, true, loadCallback)
    }
}
