/*
 * Offsets each grid cell by its column, so every cell loses the same width and the gaps stay even.
 */
package app.ui2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Even gaps between the cells of a grid of spanCount columns (and none on the outer edges). */
class GridSpacingDecoration(
    val spanCount: Int,
    val horizontalSpacing: Int,
    val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // With spanCount 3 and spacing 30, the columns get left/right offsets of 0/20, 10/10 and
        // 20/0: each cell gives up 20, and every gap is 30.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
        // The first row gets no top gap.
        if (position >= spanCount) outRect.top = verticalSpacing
    }
}
