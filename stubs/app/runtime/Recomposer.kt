// Stand-in for the Compose runtime's Recomposer internals that R8 merged into the app's kind class
// app.adbanner.SafeInvokeTask (kind 5): the real members (state lock, frame awaiter, state flow,
// failure cause) are private to androidx.compose.runtime.Recomposer. Only what that branch uses;
// no app code posts that kind.
package app.runtime

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

class Recomposer {
    val lock = Any()
    /**
     * Starts at Idle; Compose's Recomposer starts its state at Inactive.
     */
    val stateFlow = MutableStateFlow(State.Idle)
    var failureCause: Throwable? = null

    fun awaitWorkInternal(): CancellableContinuation<Unit>? = null

    enum class State { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }
}
