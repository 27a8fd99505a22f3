/*
 * Applies a resolved URL to target. Kind 5 stores it as an XteamStreamItem's stream URL; other
 * kinds leave everything unchanged.
 */
package refresh

import com.quanorel.player.iptv.bean.xtream.XteamStreamItem

// A resolved stream URL, serving several call sites; `kind` selects the behaviour.
class DetailRefreshAction(val target: Any?, val kind: Int) : (String) -> Unit {
    override fun invoke(url: String) {
        when (kind) {
            // A queue item gets the URL it plays from.
            5 -> (target as XteamStreamItem).streamURL = url
        }
    }
}
