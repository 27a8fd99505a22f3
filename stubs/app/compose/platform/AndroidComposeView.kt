// Stand-in for Compose UI's AndroidComposeView (internal to androidx.compose.ui; B0_3, t0 and F are the built
// app's names of its private hover-exit flag, last motion event and event dispatch), which R8 merged into the app's
// kind class app.dispatch3.ActionRunnable (kind 12, its hover-exit replay). Only the members that branch uses;
// no app code posts that kind.
package app.compose.platform

import android.view.MotionEvent

class AndroidComposeView {
    @JvmField var B0_3: Boolean = false
    @JvmField var t0: MotionEvent? = null

    fun F(event: MotionEvent) {}
}
