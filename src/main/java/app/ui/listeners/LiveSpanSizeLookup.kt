package app.ui.listeners

import androidx.recyclerview.widget.GridLayoutManager

/** Span size lookup that gives every item the same span, read from the grid manager */
class LiveSpanSizeLookup(private val manager: GridLayoutManager) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        // Same value for every position, so all items share one span size.
        return manager.spanCount
    }
}
