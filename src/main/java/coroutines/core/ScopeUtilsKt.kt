/*
 * Helpers for building and running coroutine scopes. createScope adds a fresh Job only when the
 * context lacks one, so the scope always has a Job that can be cancelled. runInScope starts the
 * block undispatched in a ScopedCoroutine on the caller's continuation. A scope with no Job counts
 * as active.
 */
package coroutines.core

import coroutines.internal.ContextScope
import coroutines.internal.ScopedCoroutine
import coroutines.start.startUndispatchedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

fun createScope(context: CoroutineContext): ContextScope =
    ContextScope(if (context[Job] != null) context else context + Job())

suspend fun <R> runInScope(block: suspend CoroutineScope.() -> R): R {
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        val coroutine = ScopedCoroutine(uCont, uCont.context)
        coroutine.startUndispatchedOrReturn(coroutine, block)
    }
}

val CoroutineScope.isCoroutineScopeActive: Boolean
    get() = coroutineContext[Job]?.isActive ?: true
