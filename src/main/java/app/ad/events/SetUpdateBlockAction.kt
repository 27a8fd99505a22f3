package app.ad.events

import app.compose.layout.SortableItem
import kotlin.jvm.internal.Lambda

/**
 * Installs the update block on the view holder of the given layout node.
 */
class SetUpdateBlockAction(arity: Int) : Lambda<Unit>(arity), (SortableItem, (Any?) -> Unit) -> Unit {
    /**
     * Sets the block on the holder that a_2.c returns for the node. INSTANCE is shared because the
     * action holds no state.
     */
    override operator fun invoke(view: SortableItem, update: (Any?) -> Unit) {
        androidx.compose.ui.viewinterop.a_2.c(view).setUpdateBlock(update)
    }

    companion object {
        @JvmField
        val INSTANCE = SetUpdateBlockAction(2)
    }
}
