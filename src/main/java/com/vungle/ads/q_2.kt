package com.vungle.ads

import android.view.View
import com.quanorel.player.iptv.ui.page.ParserProgressActivity

/**
 * The app's own click lambdas, merged into one class by the shrinker (the package name is the
 * shrinker's, not Vungle's). kind 3: the parse page's Skip leaves the page as Back does.
 */
class q_2(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val activity = target as ParserProgressActivity
                activity.parserViewModel.dismissTimer.cancel()
                activity.finish()
            }
        }
    }
}
