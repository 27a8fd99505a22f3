/*
 * A context element that serves as its own key, so a context holds at most one copy.
 */
package coroutines.core

import kotlin.coroutines.CoroutineContext

object UndispatchedMarker : CoroutineContext.Element, CoroutineContext.Key<UndispatchedMarker> {
    override val key: CoroutineContext.Key<*>
        get() = this
}
