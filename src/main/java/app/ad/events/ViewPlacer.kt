package app.ad.events

import app.compose.input.ScrollConnection
import app.compose.layout.SortableItem

object ViewPlacer {

    @JvmField
    val EMPTY_CALLBACK: ScrollConnection = object : ScrollConnection() {}

    @JvmStatic
    fun placeView(view: ViewGroupHolder, wrapperLayout: SortableItem) {
        // positionInRoot packs two floats into one Long, x in the high 32 bits and y in the low
        // 32. Each is rounded to a whole pixel.
        val l: Long = wrapperLayout.nodeChain.outerCoordinator.positionInRoot(0L)
        val x = Math.round(Float.fromBits((l shr 32).toInt()))
        val y = Math.round(Float.fromBits((l and 4294967295L).toInt()))
        // The measured size is kept, so only the origin moves.
        view.layout(x, y, view.measuredWidth + x, view.measuredHeight + y)
    }
}
