/*
 * Runs one of four deferred calls chosen by taskType, casting target, arg1 and arg2 to the types
 * each branch needs. The last branch merges a loaded batch of UrlListItem entries into
 * UrlManagerActivity and decides whether the typed-in item may be replaced. It then redraws the
 * adapter and asks UrlListManager for all items again through a UiEventHandler built with the
 * activity and the code 6.
 */
package app.iptv.callbacks

import app.iptv.UrlListManager
import app.transfer.send.UiEventHandler
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

// List update task runnables
class ListUpdateRunnable(@JvmField val target: Any?, @JvmField val arg1: Any?, @JvmField val arg2: Any?, @JvmField val taskType: Int) : Runnable {

    override fun run() {
        // Values 0, 1 and 2 forward to the matching call; any other value, including negative
        // ones, takes the list-update branch.
        when (taskType) {
            0 -> {
                com.inmobi.media.Ab_2.a(
                    target as com.inmobi.media.Ab_2,
                    arg1 as com.inmobi.media.a7_2,
                    arg2 as org.json.JSONObject
                )
            }
            1 -> {
                val params = arg1 as String
                val nodeId = arg2 as String
                com.inmobi.media.v6_2.b(target as com.inmobi.media.v6_2, params, nodeId)
            }
            2 -> {
                val params = arg1 as android.os.Handler
                val request = arg2 as android.webkit.WebView
                com.vungle.ads.internal.ui.d_2.c(
                    target as com.vungle.ads.internal.ui.d_2,
                    params,
                    request
                )
            }
            else -> {
                // Add the loaded items and show them; the typed item is replaced unless the list already holds it
                val activity: UrlManagerActivity = target as UrlManagerActivity
                val parsedItems: Collection<UrlListItem> = arg1 as (Collection<UrlListItem>)
                // The new items are appended before the duplicate check, so a match against one of
                // them also counts as a duplicate.
                activity.items.addAll(parsedItems)
                val lastItem = activity.addInputItem
                val allItems = activity.items
                // Xtream items match only when both URL and user name agree, so the same server
                // under two accounts is not a duplicate; other items match on URL alone. With no
                // typed item, isDup is false and arg2 is always taken.
                val isDup = if (lastItem != null) {
                    allItems.any { urlItem ->
                        if (lastItem.isXtream) {
                            urlItem.url == lastItem.url && urlItem.userName == lastItem.userName
                        } else {
                            urlItem.url == lastItem.url
                        }
                    }
                } else false
                if (!isDup) {
                    // arg2 may be null, which clears addInputItem.
                    activity.addInputItem = arg2 as UrlListItem?
                }
                activity.refreshItemCallbacks(allItems)
                activity.adapter.apply {
                    setDatas(allItems)
                    notifyDataSetChanged()
                }
                // Editing state is dropped only after the adapter already holds the merged list.
                activity.editingItem = null
                UrlListManager.getAllItems(UiEventHandler(activity, 6))
            }
        }
    }
}
