/*
 * Applies a refreshed playlist list to UrlManagerActivity. A null or empty list shows the empty
 * state. Result code 12 deletes and reloads. Otherwise the list is shown, editingItem becomes
 * firstItem, and result code 10 may route through the first-switch ad page.
 */
package app.ui.callback2

import app.ads.AdDestination
import app.dispatch2.PlaylistResetTask
import app.iptv.UrlListManager
import com.quanorel.player.iptv.ad.page.AdLandingPage
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

class UrlListUpdateTask(
    private val list: List<UrlListItem>?,
    private val activity: UrlManagerActivity,
    private val resultCode: Int,
    private val selectedItem: UrlListItem,
    private val editingItem: UrlListItem,
) : Runnable {


    override fun run() {
        if (this.list.isNullOrEmpty()) {
            val unused = UrlManagerActivity.dpadKeyHeld
            this.activity.showEmptyState()
            return
        }

        // 12: drop the item being edited and reload the whole list
        if (this.resultCode == 12) {
            val lastAdded = UrlListManager.lastAddedItem
            // This deletes the activity's current editingItem, not the item passed to this task.
            UrlListManager.deleteItem(this.activity.editingItem)
            val activity = this.activity
            val updatedItem = this.selectedItem
            // The rows are cleared before the asynchronous reload. PlaylistResetTask then receives
            // the fresh list along with the selected item.
            activity.items.clear()
            UrlListManager.getAllItems(
                PlaylistResetTask(3, activity, updatedItem)
            )
            return
        }

        this.activity.firstItem = this.editingItem
        this.activity.setItems(this.list)
        // Setting this flag marks the dialog for closing.
        this.activity.dialogDismissPending = true

        if (this.resultCode == 10 && AdDestination.isFirstSwitchPlaylist) {
            // NavigateHome opens the edited item at home once the ad page finishes.
            val adAction = NavigateHome(this.activity, this.editingItem)
            AdLandingPage.AdLandingLauncher.launch(
                this.activity,
                AdDestination.AdPlacement.FIRST_SWITCH_PLAYLIST,
                "UPDATE_PARSER_SUCCESS",
                adAction
            )
        }
    }
}
