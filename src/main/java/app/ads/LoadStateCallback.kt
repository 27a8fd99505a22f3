/*
 * Ignores kind and always treats the target as ParserProgressActivity. A value of 42 shows "42%",
 * and a null or non-Int value makes the cast throw.
 */
package app.ads

import com.quanorel.player.iptv.ui.page.ParserProgressActivity

/**
 * Observer of a page's load state; kind 7 is ParserProgressActivity, whose ParserManager.parseState
 * gives the progress in percent.
 */
class LoadStateCallback(val target: Any, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val activity = target as ParserProgressActivity
        activity.binding.tvProgress.text = "${value as Int}%"
    }
}
