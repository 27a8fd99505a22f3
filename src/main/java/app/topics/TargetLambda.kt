/*
 * Runs one of six bodies chosen by kind, each casting captured, and for some the argument, to the
 * types that body needs; a mismatch throws ClassCastException. Branches return either a value or
 * Unit, so callers must know which kind they built.
 */
package app.topics

import android.adservices.topics.TopicsManager
import android.content.Context
import android.view.MotionEvent
import android.view.View
import app.ad.events.TouchTarget
import app.pick.file.CameraConfig
import app.cache.Lists
import interop.SemanticsConfig
import interop.SemanticsSupport
import modifier.ModifierNode
import modifier.NodeState
import semantics.SemanticsKeys
import semantics.SemanticsScope
import topics.TopicsResult
import kotlin.jvm.internal.Lambda

/**
 * One-argument function whose body is chosen by [kind]; [captured] is the value
 * the selected body works on.
 */
class TargetLambda(
    val captured: Any?,
    val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val captured = this.captured
        return when (kind) {
            // Ignores the argument and returns the config's init result.
            0 -> (captured as CameraConfig).initResult
            1 -> {
                val event = o as MotionEvent
                // The touch target is used as a View, so both dispatch calls below come from the
                // platform View class.
                val view: View = captured as TouchTarget
                // Actions 0..6 are touch actions, everything else is a generic motion event
                when (event.actionMasked) {
                    0, 1, 2, 3, 4, 5, 6 -> view.dispatchTouchEvent(event)
                    else -> view.dispatchGenericMotionEvent(event)
                }
            }
            2 -> {
                // Returns Unit because the semantics change is made on the scope in place.
                SemanticsSupport.applyTo(o as SemanticsScope, captured as SemanticsConfig)
                Unit
            }
            3 -> {
                val manager = TopicsManager.get(captured as Context)
                TopicsResult(manager)
            }
            4 -> ModifierNode(captured as NodeState)
            else -> {
                // Any other kind, including negative values, lands here and sets the label to a
                // one-element list holding captured.
                val scope = o as SemanticsScope
                scope.set(SemanticsKeys.label, Lists.of(captured as String))
                Unit
            }
        }
    }
}
