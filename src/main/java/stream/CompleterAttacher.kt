/*
 * Acts on a play-history lookup's answer; kind 8 seeks a DetailActivity target to the recorded
 * start time.
 */
package stream

import com.quanorel.player.iptv.bean.xtream.PlayHistoryStreamItem
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity

// A history lookup's answer, serving several call sites; `kind` selects the behaviour.
class CompleterAttacher(val target: Any?, val kind: Int) : (PlayHistoryStreamItem?) -> Unit {
    override fun invoke(history: PlayHistoryStreamItem?) {
        when (kind) {
            // A live stream or movie played before resumes where it was left.
            8 -> history?.let { (target as DetailActivity).seekTo(it.playStartTime) }
        }
    }
}
