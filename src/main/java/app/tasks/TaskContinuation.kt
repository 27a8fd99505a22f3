/*
 * Implements several unrelated callback interfaces in one class: target holds whatever each role
 * needs, and kind labels the role. As a task listener it resumes the coroutine stored in target
 * with the task's outcome. As a Subtitle it exposes one fixed cue list from time zero. It can also
 * click a player view, report a stored Class, or create a WeakHolder for a Context. Every method
 * casts target, so each must be called only for the role the instance was built for.
 */
package app.tasks

import android.content.Context
import app.handlers.PlayerFragment
import app.handlers.TapListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import draw.DrawTarget
import factories.ReferenceFactory
import holders.DetailHolder
import holders.WeakHolder
import kotlinx.coroutines.CancellableContinuation
import androidx.media3.common.text.Cue
import androidx.media3.extractor.text.Subtitle
import types.TypeSource
import androidx.media3.common.util.Assertions
import java.util.Collections
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Shared callback whose behaviour depends on [kind]; kind 0 resumes a coroutine waiting on a task.
 */
class TaskContinuation : OnCompleteListener<Any?>, Subtitle, TapListener, ReferenceFactory, TypeSource {
    @JvmField
    val kind: Int

    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    constructor(initialValue: Boolean) {
        kind = 5
        target = AtomicBoolean(initialValue)
    }

    override fun onSingleTap() {
        (target as PlayerFragment).playerView?.performClick()
    }

    /**
     * Non-negative times return the whole stored list and negative times an empty one, consistent
     * with a single event at time 0.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        if (timeUs >= 0L) {
            @Suppress("UNCHECKED_CAST")
            return target as List<Cue>
        }
        return Collections.emptyList()
    }

    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int = 1

    /**
     * The only event, index 0, is still ahead only for negative times; from 0 on there is no later
     * event, hence -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    override fun getType(): Class<*> = target as Class<*>

    override fun onComplete(task: Task<Any?>) {
        val exception = task.exception
        @Suppress("UNCHECKED_CAST")
        val cont = target as CancellableContinuation<Any?>
        // An exception takes precedence over cancellation; cancel(null) cancels the waiting
        // coroutine without a cause.
        if (exception == null) {
            if (task.isCanceled) {
                cont.cancel(null)
            } else {
                cont.resume(task.result)
            }
        } else {
            cont.resumeWithException(exception)
        }
    }

    override fun toString(): String = when (kind) {
        4 -> (target as Class<*>).toString()
        else -> super.toString()
    }

    override fun create(): Any {
        val context = ((target as DrawTarget).source as DetailHolder).value as Context
        return WeakHolder(context)
    }
}
