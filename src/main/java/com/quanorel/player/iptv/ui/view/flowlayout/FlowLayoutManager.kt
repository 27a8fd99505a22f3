/*
 * Lays out every item on each layout pass and tracks a single vertical scroll offset.
 * onLayoutChildren places the rows and records the total content height. scrollVerticallyBy clamps
 * scrolling against that height and shifts the attached children instead of laying them out again.
 */
package com.quanorel.player.iptv.ui.view.flowlayout

import androidx.recyclerview.widget.RecyclerView

/**
 * Lays items out left to right and wraps to a new row when the next one does not fit the width,
 * as tags flow in a paragraph. Scrolls vertically.
 */
class FlowLayoutManager : RecyclerView.LayoutManager() {

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        // The row width excludes padding, and items are placed relative to paddingLeft.
        val width = this.width - paddingLeft - paddingRight
        var x = 0
        var y = 0
        var rowHeight = 0
        for (i in 0 until itemCount) {
            val view = recycler.getViewForPosition(i)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val w = getDecoratedMeasuredWidth(view)
            val h = getDecoratedMeasuredHeight(view)
            // The x > 0 check keeps an item wider than the row on a row of its own instead of
            // wrapping forever. Example: width 300 and items of 120 each; the third starts at x
            // 240, and 360 is more than 300, so it moves to x 0 on the next row.
            if (x > 0 && x + w > width) {
                x = 0
                y += rowHeight
                rowHeight = 0
            }
            // Subtracting scrollOffset keeps the current scroll position when layout runs again.
            layoutDecorated(view, paddingLeft + x, paddingTop + y - scrollOffset, paddingLeft + x + w, paddingTop + y + h - scrollOffset)
            x += w
            rowHeight = maxOf(rowHeight, h)
        }
        // The last row's height is added here, because y grows only when a row wraps.
        contentHeight = y + rowHeight
    }

    override fun canScrollVertically(): Boolean = true

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, contentHeight - (height - paddingTop - paddingBottom))
        // Clamps the target to 0..maxOffset and returns only what was used; for example, offset 50
        // with dy -80 consumes -50.
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }
}
