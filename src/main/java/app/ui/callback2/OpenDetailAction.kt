/*
 * Deferred action that opens DetailActivity for a history item, passing the item in the play_item
 * extra.
 */
package app.ui.callback2

import android.content.Intent
import android.os.Parcelable
import com.quanorel.player.iptv.ui.page.PlayerHistoryActivity
import com.quanorel.player.iptv.xtream.ui.page.detail.DetailActivity
import app.functional.Factory

class OpenDetailAction(private val activity: PlayerHistoryActivity, private val item: Any) :
    Factory {
    override fun invoke(): Any? {
        val intent = Intent(activity, DetailActivity::class.java)
            .apply {
                // The item must be Parcelable, otherwise the cast throws before the activity
                // starts.
                putExtra("play_item", item as Parcelable)
            }
        activity.startActivity(intent)
        // Unit satisfies Factory's Any? return type, and no other value is returned.
        return Unit
    }
}
