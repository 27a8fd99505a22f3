/*
 * A ScopedCoroutine that resumes its caller with the caller's thread context elements installed,
 * then restores the previous thread state. The constructor adds UndispatchedMarker to the context
 * unless it is already there. When the caller has no CoroutineDispatcher, init saves the context
 * and its prior thread state in a thread-local. afterResume first restores and clears that saved
 * state. It then installs the completion context, resumes uCont, and restores the context in
 * finally, unless clearThreadLocal on the undispatched completion returns false.
 */
package coroutines.core

import coroutines.internal.NO_THREAD_ELEMENTS
import coroutines.internal.ScopedCoroutine
import coroutines.internal.restoreThreadContext
import coroutines.internal.updateThreadContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher

class ThreadContextContinuation<T>(uCont: Continuation<T>, context: CoroutineContext) :
    ScopedCoroutine<T>(
        uCont,
        if (context[UndispatchedMarker] == null) context + UndispatchedMarker else context
    ) {

    // Active only when thread-local context is registered
    @Volatile
    private var threadLocalIsSet = false
    val threadLocal = ThreadLocal<Pair<CoroutineContext, Any?>>()

    init {
        val ctx = uCont.context

        // Without a dispatcher in the caller's context, the captured thread context is saved
        // so that it can be restored after resuming
        if (ctx[ContinuationInterceptor] !is CoroutineDispatcher) {
            // Updating and then at once restoring captures the thread state that was in place
            // before this context's elements were applied, without leaving those elements
            // installed.
            val oldValue = updateThreadContext(context, null)
            restoreThreadContext(context, oldValue)
            setThreadLocalContext(context, oldValue)
        }
    }

    fun clearThreadLocal(): Boolean {
        // If the value was set but get now returns null (for example, on a different thread), the
        // method returns false and afterResume skips its restore.
        val removed = threadLocalIsSet && threadLocal.get() == null
        threadLocal.remove()
        return !removed
    }

    fun setThreadLocalContext(context: CoroutineContext, oldValue: Any?) {
        threadLocalIsSet = true
        threadLocal.set(Pair(context, oldValue))
    }

    override fun afterResume(state: Any?) {
        if (threadLocalIsSet) {
            // If the thread-local was set, we must have slow-path restore thread context
            val threadState = threadLocal.get()
            if (threadState != null) {
                restoreThreadContext(threadState.first, threadState.second)
            }
            threadLocal.remove()
        }
        val result = CompletionState.recoverState(state)
        val completionContext = uCont.context
        var undispatchedCompletion: ThreadContextContinuation<T?>? = null
        val oldValue = updateThreadContext(completionContext, null)
        if (oldValue !== NO_THREAD_ELEMENTS) {
            undispatchedCompletion =
                updateUndispatchedCompletion(uCont, completionContext, oldValue)
        }
        try {
            uCont.resumeWith(result)
        } finally {
            if (undispatchedCompletion == null || undispatchedCompletion.clearThreadLocal()) {
                restoreThreadContext(completionContext, oldValue)
            }
        }
    }

}
