// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contentcapture

import app.contentcapture.ContentCaptureManager
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.channels.ChannelIterator

/**
 * Holds the suspended state of boundsUpdatesEventLoop: the channel iterator in use, the last
 * resume result, and the label of the step it reached.
 */
internal class BoundsUpdatesContinuation(
    val manager: ContentCaptureManager,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var collector: ChannelIterator<*>? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        this.result = obj
        // ORing in the sign bit keeps the step number in the low bits and marks the call as a
        // resumption that the event loop can test for.
        this.label = this.label or Integer.MIN_VALUE
        // Re-enters the loop with this same object, so it continues from its saved label and
        // collector.
        return manager.boundsUpdatesEventLoop(this)
    }
}
