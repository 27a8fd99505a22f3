/*
 * Accepts any event, whatever kind it was built with, and does nothing with it.
 */
package app.player.ui

/**
 * Observer of AddUrlActivity's view-model events (kind 2). Nothing in the app posts an event there
 * yet, so no kind acts on one.
 */
class ReceiveLambda(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
    }
}
