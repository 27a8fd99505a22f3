package app.ad.events

import app.compose.layout.SortableItem
import kotlin.jvm.internal.Lambda

/**
 * Installs the release block on the view holder of the given layout node.
 */
class SetReleaseBlockAction(arity: Int) : Lambda<Unit>(arity), (SortableItem, (Any?) -> Unit) -> Unit {
    /**
     * Sets the block on the holder that a_2.c returns for the node. INSTANCE is shared because the
     * action holds no state.
     */
    override operator fun invoke(view: SortableItem, release: (Any?) -> Unit) {
        androidx.compose.ui.viewinterop.a_2.c(view).setReleaseBlock(release)
    }

    companion object {
        @JvmField
        val INSTANCE = SetReleaseBlockAction(2)
    }
}
