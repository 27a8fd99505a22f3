/*
 * Example: with 4 columns and 9 items, positions 0 to 7 take one column each and position 8 takes
 * all 4.
 */
package app.favorite.listeners

import androidx.recyclerview.widget.GridLayoutManager

/** One column per item; the footer, the last row, spans the whole width. */
class FavoriteGridSpanLookup(val manager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        return if (position == manager.itemCount - 1) manager.spanCount else 1
    }
}
