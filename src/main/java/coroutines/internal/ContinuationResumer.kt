/*
 * Resumes a continuation with a result. A DispatchedContinuation gets its state stored and goes to
 * its dispatcher when dispatch is needed. If an unconfined resume is already running on this
 * thread's event loop, it is queued there instead. Otherwise it is resumed in place with its
 * thread context installed, and then the loop's queued unconfined events are drained. Any other
 * continuation is resumed directly.
 */
package coroutines.internal

import coroutines.core.CompletedExceptionally
import coroutines.core.Job
import coroutines.core.ThreadContextUpdater
import coroutines.core.ThreadLocalEventLoop
import kotlin.coroutines.Continuation
import symbols.SemaphoreState

object ContinuationResumer {
    @JvmField
    val UNDEFINED = SemaphoreState("UNDEFINED", 1)
    @JvmField
    val REUSABLE_CLAIMED: SemaphoreState = SemaphoreState("REUSABLE_CLAIMED", 1)

    @JvmStatic
    fun <T> resumeWith(
        cont: Continuation<T>,
        result: Result<T>
    ) {
        if (cont is DispatchedContinuation<T>) {
            val exception = result.exceptionOrNull()
            // A failure becomes CompletedExceptionally, so the stored state tells it apart from a
            // plain value.
            val state = if (exception == null) result.getOrNull() else CompletedExceptionally(false, exception)
            val delegate = cont.delegate
            val context = delegate.context
            val dispatcher = cont.dispatcher
            if (dispatcher.isDispatchNeeded(context)) {
                cont._state = state
                cont.resumeMode = 1
                dispatcher.dispatch(delegate.context, cont)
                return
            }
            val eventLoop = ThreadLocalEventLoop.getEventLoop()
            // Unconfined uses are counted in the upper 32 bits of the use count
            if (eventLoop.useCount >= 4294967296L) {
                cont._state = state
                cont.resumeMode = 1
                eventLoop.dispatchUnconfined(cont)
            } else {
                // Marks an unconfined use, and the finally block undoes it even when resuming
                // throws.
                eventLoop.incrementUseCount(true)
                try {
                    val job = delegate.context[Job]
                    // An inactive Job turns the resume into a failure carrying its cancellation
                    // exception.
                    if (job != null && !job.isActive()) {
                        cont.resumeWith(Result.failure(job.getCancellationException()))
                    } else {
                        val countOrElement = cont.countOrElement
                        val threadContext = delegate.context
                        val oldValue = ThreadContext.updateThreadContext(threadContext, countOrElement)

                        val updatedCont = if (oldValue !== ThreadContext.NO_THREAD_ELEMENTS) ThreadContextUpdater.updateUndispatched(
                            delegate,
                            threadContext,
                            oldValue
                        ) else null
                        try {
                            delegate.resumeWith(result)
                        } finally {
                            // The saved context is restored when no updater was made or when its
                            // clearThreadLocal returns true.
                            if (updatedCont == null || updatedCont.clearThreadLocal()) {
                                ThreadContext.restoreThreadContext(threadContext, oldValue)
                            }
                        }
                    }
                    do {
                    } while (eventLoop.processUnconfinedEvent())
                } catch (ex: Throwable) {
                    // Exceptions from the resume or from draining go to the continuation's
                    // handleException.
                    cont.handleException(ex)
                } finally {
                    eventLoop.decrementUseCount(true)
                }
            }
            return
        }
        cont.resumeWith(result)
    }
}
