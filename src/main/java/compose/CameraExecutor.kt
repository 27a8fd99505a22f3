/*
 * A function object taking a count; kind picks what the count updates, and any other kind ignores
 * it.
 */
package compose

import app.iptv.UrlListManager
import com.quanorel.player.iptv.bean.UrlListItem

/**
 * Kind 1 (Home, an Xtream playlist still counted 0): the live-stream count XtreamStreamHomeDB.getCount
 * delivers becomes the playlist's channel count, and the row is stored again.
 */
class CameraExecutor(val kind: Int, val target: Any?, val owner: Any?) : (Int) -> Unit {
    override fun invoke(count: Int) {
        when (kind) {
            1 -> {
                val urlItem = target as UrlListItem
                // Changes the count on the shared item in place, and updateItem then saves that
                // same object.
                urlItem.channerCount = count
                UrlListManager.updateItem(urlItem)
            }
        }
    }
}
