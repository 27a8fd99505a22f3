/*
 * Handles the URL manager page's broadcasts and dispatches work for three actions through
 * UrlListManager.getAllItems, reading and updating the activity's firstItem, editingItem and
 * items. Any other action is ignored.
 */
package com.quanorel.player.iptv.ui.page

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.quanorel.player.iptv.bean.UrlListItem
import app.timezone.MainHandler
import app.ui.callback2.ImportCallback
import app.iptv.UrlListManager
import app.dispatch2.PlaylistResetTask
import app.dispatch3.MultiTaskRunnable2

class UrlManagerReceiver(val activity: UrlManagerActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            "page_url_manager" -> {
                // Inside run, this is urlItem again, so ImportCallback gets the same item twice; a
                // missing page_parser_type becomes -1.
                val urlItem = intent.getParcelableExtra<UrlListItem>("url_item")
                val type = intent.getIntExtra("page_parser_type", -1)
                urlItem?.run {
                    UrlListManager.getAllItems(ImportCallback(activity, type, urlItem, this))
                }
            }

            "parse_fail" -> {
                // Shows the list again with the activity's firstItem. Nothing happens when firstItem is null.
                val firstItem = activity.firstItem
                if (firstItem != null) {
                    UrlListManager.getAllItems(PlaylistResetTask(3, activity, firstItem))
                }
            }

            "page_url_manager_xtream_request" -> {
                val urlItem = intent.getParcelableExtra<UrlListItem>("url_item")
                val pageParserType =
                        intent.getIntExtra("page_parser_type", -1)

                if (urlItem != null) {
                    // Type 13 stores the item as firstItem and reloads the list. Type 14 removes
                    // the edited item unless both URL and name are unchanged, clears the items,
                    // reloads, and posts MultiTaskRunnable2 with 13 after 100 ms. Other types do
                    // nothing.
                    if (pageParserType == 13) {
                        activity.firstItem = urlItem
                        UrlListManager.getAllItems(PlaylistResetTask(3, activity, urlItem))
                    } else if (pageParserType == 14) {
                        val hasContentChanged =
                                !(activity.editingItem?.url == urlItem.url &&
                                        activity.editingItem?.urlName == urlItem.urlName)
                        if (hasContentChanged) {
                            UrlListManager.removeUrl(activity.editingItem)
                        }
                        activity.items.clear()
                        UrlListManager.getAllItems(PlaylistResetTask(3, activity, urlItem))
                        MainHandler.handler.postDelayed(MultiTaskRunnable2(activity, 13), 100L)
                    }
                }
            }

            else -> {}
        }
    }
}
