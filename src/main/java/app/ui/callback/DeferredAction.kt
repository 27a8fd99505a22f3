/*
 * A callback that re-enables the add button of the UrlManagerActivity held in target.
 */
package app.ui.callback

import com.quanorel.player.iptv.ui.page.UrlManagerActivity

/** Runs when a dialog of a page closes; kind 3: the playlist manager's add button works again. */
class DeferredAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        (target as UrlManagerActivity).setAddViewEnabled(enabled = true)
    }
}
