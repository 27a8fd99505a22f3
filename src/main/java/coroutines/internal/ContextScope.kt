/*
 * Wraps a given CoroutineContext as a CoroutineScope, exposing it unchanged and printing it in
 * toString.
 */
package coroutines.internal

import coroutines.core.CoroutineScope
import kotlin.coroutines.CoroutineContext

class ContextScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
