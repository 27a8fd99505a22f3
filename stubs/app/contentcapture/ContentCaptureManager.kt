// Stand-in for Compose UI's content-capture manager (AndroidContentCaptureManager, internal to androidx.compose.ui),
// which R8 merged into the app's kind class app.pick.file.MultiTaskRunner (kind 1). Only the members that branch
// uses; never enabled, and no app code posts that kind.
package app.contentcapture

internal class ContentCaptureManager {
    val view = ComposeView()
    val previousIds = IdSet()
    val pendingEvents = ArrayList<ContentCaptureEvent>()
    val eventTime = 0L
    val eventSignal = Signal()
    val previousSemanticsRoot: Any? = null
    var changeCheckPending = false

    /**
     * Always false here, unlike Compose's manager, which is enabled only while it holds a
     * content-capture session.
     */
    fun isEnabled(): Boolean = false

    fun currentSemanticsNodes(): Set<Int> = emptySet()

    fun sendAppearEvents(root: Any?, previousRoot: Any?) {}

    fun updateCurrentNodes(nodes: Set<Int>) {}

    fun updatePreviousSemantics() {}

    class ComposeView {
        val semanticsOwner = SemanticsOwner()

        fun r(enabled: Boolean) {}
    }

    class SemanticsOwner {
        fun a(): Any? = null
    }

    class IdSet {
        val elements = IntArray(0)
        val metadata = LongArray(1)
    }

    class Signal {
        fun send(value: Unit) {}
    }
}
