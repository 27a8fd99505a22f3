/*
 * Callback for one semantics node by id: when the node's info is not in the bounds filter, it
 * hands the node to the manager and signals boundsChannel. trySend does not suspend, and its
 * result is ignored.
 */
package app.contentcapture

import app.contentcapture.ContentCaptureManager
import app.node.ContentCaptureBounds
import app.semantics.ContentCaptureNode
import kotlin.jvm.internal.Lambda

internal class BoundsUpdateLambda(
    val bounds: ContentCaptureBounds,
    val manager: ContentCaptureManager
) : Lambda<Unit>(
    2
), Function2<Int, ContentCaptureNode, Unit> {
    override fun invoke(i: Int, contentCaptureNode: ContentCaptureNode) {
        if (!this.bounds.filter.contains(contentCaptureNode.info)) {
            this.manager.updateNode(i, contentCaptureNode)
            this.manager.boundsChannel.trySend(Unit)
        }
    }
}
