/*
 * Supplies a Gson object constructor that builds empty insertion-ordered maps, together with a
 * companion of unrelated static helpers. These helpers cover byte matching, ASCII encoding,
 * suspending on a Play services Task, stacked layer painting, packing drag coordinates into a
 * Long, span detection and Compose remembered-value updates. A mutable scope gates analytics:
 * logEvent does nothing until updateScope stores a non-null value.
 */
package app.tasks

import analytics.Analytics
import android.os.Bundle
import android.text.Spanned
import android.view.DragEvent
import app.text.style.StyleContext
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.gson.internal.ObjectConstructor
import dragdrop.DragHolder
import draw.DrawParams
import graphics.CaptureState
import graphics.DrawOptions
import graphics.Painter
import kotlinx.coroutines.suspendCancellableCoroutine
import paragraph.LayerItem
import paragraph.LayerList
import coroutines.core.D_2
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.util.concurrent.CancellationException

class MapConstructor(@JvmField val kind: Int) : ObjectConstructor<Any> {

    /**
     * Each call yields a new empty LinkedHashMap, so deserialized maps keep their key order.
     */
    override fun construct(): Any = LinkedHashMap<Any?, Any?>()

    /**
     * Kind 9 reports itself as SharingStarted.Eagerly; every other kind uses the default Object
     * text.
     */
    override fun toString(): String = when (kind) {
        9 -> "SharingStarted.Eagerly"
        else -> super.toString()
    }

    companion object {
        /** Analytics events are only forwarded once this has been set. */
        @JvmField
        var scope: D_2? = null

        /**
         * Encodes text with the ASCII charset; characters outside ASCII become the charset's
         * replacement byte.
         */
        @JvmStatic
        fun asciiBytes(text: String): ByteArray {
            try {
                val charset = Charset.forName("ASCII")
                return text.toByteArray(charset)
            } catch (e: UnsupportedEncodingException) {
                throw RuntimeException("ASCII not found!", e)
            }
        }

        @JvmStatic
        suspend fun <T> await(task: Task<T>): T {
            // A task that has already finished is answered without suspending: an exception takes
            // precedence over cancellation, which takes precedence over the result.
            if (task.isComplete) {
                val exception = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) {
                    throw CancellationException("Task $task was cancelled normally.")
                }
                return task.result
            }
            // Otherwise the coroutine suspends until a kind-0 TaskContinuation resumes it.
            // DirectExecutor runs that listener on whichever thread completes the task.
            return suspendCancellableCoroutine { cont ->
                @Suppress("UNCHECKED_CAST")
                task.addOnCompleteListener(DirectExecutor, TaskContinuation(cont, 0) as OnCompleteListener<T>)
            }
        }

        @JvmStatic
        fun paintLayers(
            layers: LayerList,
            painter: Painter,
            options: DrawOptions,
            alpha: Float,
            state: CaptureState,
            style: StyleContext,
            params: DrawParams
        ) {
            // Translations add up across the loop and are never undone, so the caller's painter
            // ends up shifted down by the total height of all layers.
            val items = layers.items
            val size = items.size
            for (i in 0 until size) {
                val item = items[i] as LayerItem
                item.layer.paint(painter, options, alpha, state, style, params)
                // each following layer is drawn below the previous one
                painter.translate(0f, item.layer.height)
            }
        }

        @JvmStatic
        fun dragPosition(holder: DragHolder): Long {
            // Raw float bits keep both coordinates exact. Masking y matters because a negative y
            // has a negative raw value, and sign extension would otherwise set every bit of x's
            // half. Example: x=1f (0x3F800000) and y=0f give 0x3F80000000000000.
            val event = holder.event as DragEvent
            val x = event.x
            val y = event.y
            // x in the high 32 bits, y in the low 32 bits
            return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
        }

        @JvmStatic
        fun matchesAt(offset: Int, byteArray: ByteArray, pattern: ByteArray): Boolean {
            // A 3-byte pattern at offset 2 needs at least 5 bytes, and any overrun returns false.
            // An empty pattern matches at any offset up to the array's size.
            if (pattern.size + offset <= byteArray.size) {
                return (0..pattern.size - 1).all { byteArray[offset + it] == pattern[it] }
            }
            return false
        }

        @JvmStatic
        fun hasSpan(spanned: Spanned, type: Class<*>): Boolean {
            // nextSpanTransition returns the limit when no span of that type begins or ends before
            // it, so any other answer means such a span exists.
            return spanned.nextSpanTransition(-1, spanned.length, type) != spanned.length
        }

        @JvmStatic
        fun logEvent(bundle: Bundle?, eventName: String) {
            if (scope != null) {
                Analytics.logEvent(eventName, bundle)
            }
        }

        /**
         * While inserting, the update runs even when the values are equal, so a newly inserted
         * node always receives value once.
         */
        @JvmStatic
        fun setIfChanged(composer: androidx.compose.runtime.Composer, block: Function2<*, *, *>, value: Any?) {
            // Returns early only when not inserting and the remembered value already equals value.
            // Otherwise the value is remembered and applied.
            if (!composer.inserting && composer.rememberedValue() == value) {
                return
            }
            composer.updateRememberedValue(value)
            @Suppress("UNCHECKED_CAST")
            composer.apply(value, block as Function2<Any?, Any?, Unit>)
        }

        @JvmStatic
        fun updateScope(value: D_2?) {
            scope = value
        }

        @JvmStatic
        fun startsWith(byteArray: ByteArray, pattern: ByteArray): Boolean {
            return matchesAt(0, byteArray, pattern)
        }
    }
}
