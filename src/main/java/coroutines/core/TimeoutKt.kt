/*
 * Runs a block under a time limit. withTimeout schedules the timer through the caller's delay
 * provider, disposes of the timer on completion, and starts the block undispatched. It returns
 * COROUTINE_SUSPENDED when the block suspends or cannot complete yet. Otherwise it unboxes the
 * final state and rethrows any exception except its own timeout. withTimeoutOrNull returns null at
 * once for a non-positive time and turns only its own timeout into null.
 */
package coroutines.core

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException

fun <U, T : U> withTimeout(
    coroutine: TimeoutCoroutine<U, in T>,
    block: suspend CoroutineScope.() -> T
): Any? {
    val handle = DelayProvider.of(coroutine.uCont.context)
        .invokeOnTimeout(coroutine.time, coroutine, coroutine.context)
    coroutine.initCancellability(true, DisposeOnCompletion(handle))
    val result = try {
        block.startCoroutineUninterceptedOrReturn(coroutine, coroutine)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED)
        return result

    val state = coroutine.makeCompletingOnce(result)
    if (state === CompletionState.EMPTY)
        return COROUTINE_SUSPENDED

    if (state is CompletedExceptionally) {
        val ex = state.cause
        // For example, if the block returned 5 just as the timer fired, the state holds this
        // coroutine's timeout while result is 5, so 5 is returned.
        if (ex is TimeoutCancellationException && ex.coroutine === coroutine) {
            if (result is CompletedExceptionally) throw result.cause
            return result
        } else {
            throw ex
        }
    }

    return CompletionState.unbox(state)
}

suspend fun <T> withTimeoutOrNull(
    time: Long, block: suspend CoroutineScope.() -> T): T? {
    if (time <= 0L) return null
    var coroutine: TimeoutCoroutine<T?, T>? = null

    return try {
        suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine<T?, T>(time, uCont)
            coroutine = timeoutCoroutine
            withTimeout(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        if (e.coroutine !== coroutine) {
            throw e
        }
        null
    }
}
