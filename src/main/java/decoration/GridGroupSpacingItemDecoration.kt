/*
 * Gives every grid cell an equal inset through RecyclerView's item offsets, so neighbouring cells
 * sit one full spacing apart.
 */
package decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing around each group tag of the expanded group panel: half of spacing on every side. */
class GridGroupSpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Integer division: a spacing of 9 gives 4 per side, so neighbours end 8 apart.
        val half = spacing / 2
        outRect.set(half, half, half, half)
    }
}
