/*
 * Acts as a two-mode callback chosen by mode. Mode 0 builds a PreviewView from a Context, stores
 * it in target and returns it. Any other mode writes a list into target when one is given and
 * returns Unit.
 */
package app.transfer.send

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState

class PreviewSetup(private val target: MutableState<Any?>?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        when (mode) {
            0 -> {
                val context = value as Context
                val previewView = PreviewView(context).apply {
                    scaleType = PreviewView.ScaleType.FILL_CENTER
                    implementationMode = PreviewView.ImplementationMode.COMPATIBLE
                }
                // Mode 0 requires a non-null target; a null target throws here before the view is
                // returned.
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
