/*
 * A linear layout manager for key navigation that changes up and down focus moves. It computes the
 * neighbor position, keeps focus on the current view past the last item, and scrolls before the
 * default focus search. Scrolling the target into view first gives the default search a laid-out
 * view to find. For example, with items 3 to 8 visible and item 8 focused, pressing down targets
 * 9; since 10 > 8, the list scrolls to 9 first.
 */
package com.quanorel.player.iptv.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class FocusLinearLayoutManager : LinearLayoutManager {

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    constructor(context: Context?, @RecyclerView.Orientation orientation: Int, reverseLayout: Boolean) : super(
        context,
        orientation,
        reverseLayout
    )

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        // When no child holds focus, the default search runs unchanged.
        val currentItemView: View = getFocusedChild() ?: return super.onInterceptFocusSearch(focused, direction)
        val currentFocusPosition: Int = getPosition(currentItemView)
        val itemCount: Int = getItemCount()
        val orientation = getOrientation()
        val lastVisibleItemPosition: Int = findLastVisibleItemPosition()
        val firstVisibleItemPosition: Int = findFirstVisibleItemPosition()
        // Directions other than up and down keep the current position, so only the scroll checks
        // below apply to them.
        var targetPosition = currentFocusPosition

        when (direction) {
            View.FOCUS_UP -> {
                targetPosition = currentFocusPosition - 1
            }

            View.FOCUS_DOWN -> {
                targetPosition = currentFocusPosition + 1
            }
        }

        // Past the last item: keep the focus where it is
        if (targetPosition >= itemCount) {
            // Returning the focused view ends the search there, so pressing down on the last item
            // does not move focus out of the list.
            return focused
        }

        // The scroll happens when the target is the last visible item or beyond it, so its
        // neighbor is laid out too.
        if (targetPosition + 1 > lastVisibleItemPosition) {
            scrollToPosition(targetPosition)
        }

        if (targetPosition - 1 < firstVisibleItemPosition) {
            scrollToPosition(targetPosition)
        }

        return super.onInterceptFocusSearch(focused, direction)
    }
}
