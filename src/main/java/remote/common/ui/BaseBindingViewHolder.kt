/*
 * Subclasses set up the row in createView and fill it per item in bindView. Both default to doing
 * nothing, and a holder keeps the same binding for its whole life.
 */
package remote.common.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * A list row built on its ViewBinding. BaseBindingRcvAdapter creates it through the constructor
 * that takes the binding, calls createView once and bindView for every item shown.
 */
abstract class BaseBindingViewHolder<T, VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root) {

    open fun createView(view: View) {
    }

    open fun bindView(data: T) {
    }
}
