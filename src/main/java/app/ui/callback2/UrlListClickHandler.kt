/*
 * Dispatches a long-press or click in two lists by type. Type 0 opens the edit dialog for Xtream
 * entries and the rename dialog for all others on UrlManagerActivity. Any other type selects a
 * category in BaseListFragment and marks the analytics source as XTREAM.
 */
package app.ui.callback2

import android.view.View
import analytics.Analytics
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.bean.xtream.CategoryItem
import com.quanorel.player.iptv.ui.page.UrlManagerActivity
import com.quanorel.player.iptv.xtream.ui.page.BaseListFragment

class UrlListClickHandler(
    private val target: Any,
    private val type: Int,
) : Function3<Any?, Any?, Any?, Any?> {


    override fun invoke(any1: Any?, any2: Any?, any3: Any?): Any? {
        val p1 = any1 as Int
        val p2 = any2 as View
        if (this.type == 0) {
            val unused = UrlManagerActivity.dpadKeyHeld
            val item = any3 as UrlListItem
            if (item.isXtream()) {
                (this.target as UrlManagerActivity).showEditXtreamDialog(item)
            } else {
                (this.target as UrlManagerActivity).showRenameDialog(item)
            }
            return Unit
        }
        // Arguments that are not CategoryItem are ignored, with no selection and no analytics.
        val item = any3 as? CategoryItem ?: return Unit
        (this.target as BaseListFragment<*>).selectCategory(item)
        Analytics.setSource(Analytics.AnalyticsSource.XTREAM)
        return Unit
    }
}
