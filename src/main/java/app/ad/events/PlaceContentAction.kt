/*
 * A one-argument layout callback that ignores its receiver and places the held view at the item's
 * root position through ViewPlacer.placeView.
 */
package app.ad.events

import androidx.compose.ui.layout.n_2
import app.compose.layout.SortableItem
import kotlin.jvm.internal.Lambda

class PlaceContentAction(
    val view: ViewGroupHolder,
    val coordinates: SortableItem,
) : Lambda<Unit>(1), (n_2.a_2) -> Unit {
    override fun invoke(receiver: n_2.a_2) {
        ViewPlacer.placeView(view, coordinates)
    }
}
