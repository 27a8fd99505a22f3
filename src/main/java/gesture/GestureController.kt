/*
 * In its init block, builds a GestureDetector that sends gestures to a GestureListener bound to
 * this controller, and reads the scaled touch slop from the view configuration.
 */
package gesture

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.ViewConfiguration
import app.ui.action.ActionHandler

class GestureController @SuppressLint("ExecutorRegistration") constructor(
    val context: Context,
    actionHandler: ActionHandler
) {
    init {
        val viewConfiguration = ViewConfiguration.get(/* context = */ context)
        val scaledTouchSlop = viewConfiguration.scaledTouchSlop
        val gestureDetector = GestureDetector(context, GestureListener(this))
    }
}
