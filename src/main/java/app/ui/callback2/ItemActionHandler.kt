/*
 * Handles a row action as a three-argument function, with n choosing the host: 0 marks the tapped
 * plan row in ProActivity as the selection, and any other value opens a popup menu of actions for
 * a playlist in UrlManagerActivity. Each branch casts target to View and the shared host to its
 * activity type, so a host of the wrong type throws. Both branches return Unit.
 */
package app.ui.callback2

import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.base.AdAwareActivity
import app.handlers.RemoteConfigTaskHandler
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.bean.UrlListItem
import com.quanorel.player.iptv.ui.page.ProActivity
import com.quanorel.player.iptv.ui.page.UrlManagerActivity

class ItemActionHandler(private val host: AdAwareActivity<*>, private val n: Int) : (Any?, Any?, Any?) -> Any {

    override fun invoke(position: Any?, target: Any?, item: Any?): Any {
        when (n) {
            0 -> {
                val view = target as View
                val activity = host as ProActivity
                // The selection is kept as the item's position in orderList, found by equality, so
                // the first equal entry wins.
                activity.selectedIndex = activity.orderList.indexOf(item)
                RemoteConfigTaskHandler.logMessage(
                    activity.selectedIndex,
                    "\u66f4\u65b0\u9009\u4e2d\u7684\u6309\u94ae\u7d22\u5f15\u4e3a",
                    "msg"
                )
                // The tapped row is marked selected and its five labels get style 1; a label id
                // missing from the layout is skipped by the safe call.
                view.setSelected(true)
                view.findViewById<TextView>(R.id.main_tv)?.setTypeface(null, 1)
                view.findViewById<TextView>(R.id.main_price)?.setTypeface(null, 1)
                view.findViewById<TextView>(R.id.sub_tv)?.setTypeface(null, 1)
                view.findViewById<TextView>(R.id.sub_price)?.setTypeface(null, 1)
                view.findViewById<TextView>(R.id.other_tv)?.setTypeface(null, 1)
                // Sibling rows are reached only through the parent's attached children; if the
                // parent is not a RecyclerView, other rows keep their old state.
                val parent = view.getParent() as? RecyclerView
                parent?.let { rv ->
                    val numChildren = rv.getChildCount()
                    for (i in 0 until numChildren) {
                        val child = rv.getChildAt(i)
                        // Every other attached row goes back to unselected with style 0 labels, so
                        // only the tapped row reads as chosen.
                        if (child != view) {
                            child.setSelected(false)
                            child.findViewById<TextView>(R.id.main_tv)?.setTypeface(null, 0)
                            child.findViewById<TextView>(R.id.main_price)?.setTypeface(null, 0)
                            child.findViewById<TextView>(R.id.sub_tv)?.setTypeface(null, 0)
                            child.findViewById<TextView>(R.id.sub_price)?.setTypeface(null, 0)
                            child.findViewById<TextView>(R.id.other_tv)?.setTypeface(null, 0)
                        }
                    }
                }
                activity.refreshPriceLabels()
                activity.binding.root.invalidate()
                return Unit
            }

            else -> {
                val view = target as View
                val urlItem = item as UrlListItem
                val activity = host as UrlManagerActivity
                val contentView = View.inflate(view.context, R.layout.activity_manage_long_click_view, null)
                val urlEditView = contentView.findViewById<View>(R.id.name_edit)
                val deleteView = contentView.findViewById<View>(R.id.delete)
                val urlEdit = contentView.findViewById<View>(R.id.url_edit)

                // The url edit entry is hidden for demo items and for items whose address is not
                // HTTP.
                if (urlItem.isDemo() || !urlItem.isHttpUrl()) {
                    urlEdit.visibility = View.GONE
                } else {
                    urlEdit.visibility = View.VISIBLE
                }

                // Both listeners get the item and the activity, so their actions apply to this
                // playlist.
                urlEditView.setOnClickListener(DialogClickListener(0, urlItem, activity))
                deleteView.setOnClickListener(DeletePlaylistClickListener(urlItem, activity))

                // Each long press builds a new popup and replaces the reference held in
                // activity.deleteMenu.
                activity.deleteMenu = PopupWindow(contentView, -2, -2)
                // Being outside-touchable and focusable lets a tap outside the popup close it.
                activity.deleteMenu?.setOutsideTouchable(true)
                activity.deleteMenu?.setFocusable(true)
                activity.deleteMenu?.setInputMethodMode(2)
                // location[1] is the row's top in window coordinates, so adding the row's height
                // puts the popup just below the row.
                val location = IntArray(2)
                view.getLocationInWindow(location)
                // The x offset is 16 times the display density, plus 0.5, then truncated: at
                // density 2.0, 0.5 + 32.0 = 32.5, which becomes 32 pixels.
                activity.deleteMenu
                    ?.showAtLocation(
                        view,
                        /* gravity = */ 8388661,
                        (0.5f + 16.0f * activity.resources.displayMetrics.density).toInt(),
                        location[1] + view.height
                    )
                return Unit
            }
        }
    }

}
