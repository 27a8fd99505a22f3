/*
 * Each call builds a new UrlManagerReceiver, casting target to UrlManagerActivity; any other
 * target type throws.
 */
package transfer

import android.content.BroadcastReceiver
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.ui.page.UrlManagerReceiver

/** Makes a page's broadcast receiver on first use; kind 2: the playlist manager's. */
class ReceiverProvider(val target: Any, val kind: Int) : () -> BroadcastReceiver {
    override fun invoke(): BroadcastReceiver = UrlManagerReceiver(target as UrlManagerActivity)
}
