/*
 * Both hooks default to doing nothing; subclasses override createView for one-time setup and
 * bindView to fill the row.
 */
package remote.common.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row on a plain item view (BaseBindingViewHolder is the one on a ViewBinding): createView
 * once, bindView for every item shown.
 */
abstract class BaseViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    open fun createView(itemView: View) {
    }

    open fun bindView(data: T) {
    }
}
