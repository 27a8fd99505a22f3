// STAND-IN: Compose's TextStyle under its R8 name q1.Q, reached only by dead branches of the merged-lambda classes
// app/dispatch2/DispatchingFunction1, app/transfer/send/ActionDispatcher and app/player/ui/ReceiveActionHandler /
// ActionCallback; just the members those branches call (see stubs/README.md).
package q1

/**
 * Here c matches a style only with the same instance, while Compose's TextStyle compares its
 * layout attributes.
 */
class Q_2 {
    /** Whether the two styles lay text out alike. */
    fun c(other: Q_2?): Boolean = this == other

    companion object {
        @JvmStatic
        fun d(style: Any?, color: Long, fontSize: Long, fontWeight: Any?, letterSpacing: Long, align: Int, lineHeight: Long, mask: Int): Any? = style
    }
}
