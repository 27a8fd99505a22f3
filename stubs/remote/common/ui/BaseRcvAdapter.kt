// Stand-in for the adapter library's internal BaseRcvAdapter (its item-click dispatch), reached only
// by UrlItemAction's non-zero kind, which nothing in the app posts. Does nothing.
package remote.common.ui

import android.view.View

class BaseRcvAdapter {
    companion object {
        @JvmStatic
        fun handleItemClick(adapter: BaseRcvAdapter, holder: BaseViewHolder<*>, callback: Any?, view: View): Any? = null
    }
}
