package app.transfer.send

import android.content.Context
import U.j_2
import compose.runtime.j0_2

/**
 * Mode 0 builds a preview view from a Context and stores it in target. Any other mode stores a
 * possibly null list.
 */
class PreviewSetup(private val target: j0_2<Any?>?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val context = value as Context
                val previewView = j_2(context).apply {
                    scaleType = j_2.d_2.FILL_CENTER
                    implementationMode = j_2.c_2.COMPATIBLE
                }
                // Mode 0 requires target, while the other branch skips a null one.
                target!!.value = previewView
                return previewView
            }

            else -> {
                val items = value as List<*>?
                val state = target
                if (state != null) {
                    state.value = items
                }
                return Unit
            }
        }
    }
}
