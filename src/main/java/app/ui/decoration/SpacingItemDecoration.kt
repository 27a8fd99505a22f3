/*
 * Pads every item equally on all four sides.
 */
package app.ui.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [space] px between neighbouring items, half on each side. */
class SpacingItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // With space 16, each side gets 8, so neighbours sit 16 apart and the outer edges get 8;
        // an odd 15 gives 7 per side and a 14 gap.
        outRect.set(space / 2, space / 2, space / 2, space / 2)
    }
}
