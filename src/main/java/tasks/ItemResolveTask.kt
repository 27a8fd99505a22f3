/*
 * Filters a fetched item list down to the rows matching one URL and may trigger a refresh.
 */
package tasks

import app.callbacks3.ItemCallback
import com.quanorel.player.iptv.bean.UrlListItem

/**
 * Result callback of UrlListManager.getAllItems for Home's playlist: the stored rows with the same
 * URL are collected, and when the stored one is an online playlist not refreshed for a day, the
 * auto-update [task] runs.
 */
class ItemResolveTask(val item: UrlListItem, val callback: ItemCallback, val task: () -> Any?) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // Cleared first so rows from an earlier call never mix in; a result that is not a list
        // leaves it empty and ends here.
        callback.clear()
        (result as? List<*>)?.forEach {
            if (it is UrlListItem && it.url == item.url) callback.add(it)
        }
        val stored = callback.snapshot().firstOrNull() as UrlListItem? ?: return Unit
        // E.g. a row updated 25 h ago exceeds DAY_MS (86,400,000 ms), so task runs.
        if (stored.isHttpUrl() && !stored.isXtream() && System.currentTimeMillis() - stored.updateTime > DAY_MS) {
            task()
        }
        return Unit
    }

    companion object {
        const val DAY_MS = 24 * 60 * 60 * 1000L
    }
}
