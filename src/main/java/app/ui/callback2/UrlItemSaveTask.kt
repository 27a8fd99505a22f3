/*
 * Applies edits from a playlist edit dialog to a saved Xtream entry. It compares the new name,
 * user name, password and URL with existingItem to choose what happens next. A name-only change is
 * written to UrlListDB and put into the activity's list. An unchanged entry, or changed
 * credentials, opens ConnectXtreamServerActivity with different source page types. The edit dialog
 * is dismissed on every path.
 */
package app.ui.callback2

import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.db.urllist.UrlListDB
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.xtream.ui.page.ConnectXtreamServerActivity
import app.iptv.ToastUtils
import app.iptv.UrlListManager
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class UrlItemSaveTask(
    private val originalItem: UrlListItem?,
    private val nameHolder: Ref.ObjectRef<String>,
    private val existingItem: UrlListItem,
    private val userName: String,
    private val passWord: String,
    private val url: String,
    private val urlManagerActivity: UrlManagerActivity
) : Runnable {
    override fun run() {
        
                // When originalItem is present it is changed in place, so the values set below are
                // what the name-only branch stores and puts into the list.
                val updatedItem = if (originalItem != null) originalItem else UrlListItem()
                updatedItem.urlName = nameHolder.element
                updatedItem.userName = userName
                updatedItem.passWord = passWord
                updatedItem.url = url
                // lastUseTime is taken from existingItem instead of being reset.
                updatedItem.lastUseTime = existingItem.lastUseTime
        
                // The match uses existingItem's old URL and user name, so an entry held as
                // firstItem keeps its checked mark through updatedItem, even when those fields
                // change.
                if (
                    Intrinsics.areEqual(
                        urlManagerActivity.firstItem?.url,
                        existingItem.url
                    )
                    && Intrinsics.areEqual(
                        urlManagerActivity.firstItem?.userName,
                        existingItem.userName
                    )
                ) {
                    updatedItem.isChecked = true
                    urlManagerActivity.firstItem = updatedItem
                }
        
                // Example: renaming "Home" to "Living" while keeping the same user name, password
                // and URL takes this branch. Changing only the password goes to the last branch.
                if (
                    !Intrinsics.areEqual(nameHolder.element, existingItem.urlName)
                    && Intrinsics.areEqual(userName, existingItem.userName)
                    && Intrinsics.areEqual(passWord, existingItem.passWord)
                    && Intrinsics.areEqual(url, existingItem.url)
                ) {
        
                    // Only the name changed: save in place without reconnecting
                    if (originalItem != null) {
                        UrlListDB.update(originalItem)
                        UrlListManager.itemsDirty = true
        
                        // existingItem must be in items. indexOf matches with equals, and that
                        // slot is replaced by the updated object.
                        val list = urlManagerActivity.items
                        val index = list.indexOf(existingItem)
                        list[index] = originalItem
                        urlManagerActivity.adapter.notifyItemChanged(index)
                        if (!urlManagerActivity.isFinishing) {
                            ToastUtils.showToast(
                                urlManagerActivity,
                                urlManagerActivity.resources.getString(R.string.item_saved)
                            )
                        }
                    }
        
                    urlManagerActivity.editDialog?.dismiss()
        
                } else if (
                    Intrinsics.areEqual(nameHolder.element, existingItem.urlName)
                    && Intrinsics.areEqual(userName, existingItem.userName)
                    && Intrinsics.areEqual(passWord, existingItem.passWord)
                    && Intrinsics.areEqual(url, existingItem.url)
                ) {
        
                    urlManagerActivity.editDialog?.dismiss()
        
                    // Nothing changed, so the entry is reconnected as it is.
                    ConnectXtreamServerActivity.Launcher.start(
                        urlManagerActivity,
                        item = originalItem,
                        sourcePageType = 14
                    )
        
                } else if (
                    !Intrinsics.areEqual(url, existingItem.url)
                    || !Intrinsics.areEqual(userName, existingItem.userName)
                    || !Intrinsics.areEqual(passWord, existingItem.passWord)
                ) {
        
                    // This branch is reached only when the URL, user name or password differs,
                    // because the two branches above cover every case where all three match.
                    ConnectXtreamServerActivity.Launcher.start(
                        urlManagerActivity,
                        item = originalItem,
                        sourcePageType = 13
                    )
                }
        
                // This runs on every path, including the last branch, which does not dismiss the
                // dialog itself.
                urlManagerActivity.editDialog?.dismiss()
    }
}
