// Stand-in for a library internal that R8 merged into the app's kind classes app.ad.events.TaskDispatcher /
// ViewTaskDispatcher (the built app renamed it into an app package; the real member is private to its library).
// Only the members those branches use; no app code posts those kinds with this target.
package app.playercontrols

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

class ControlsLayoutManager(val controlView: View) {
    var controlsBackground: View? = null
    var minimalMode = false
    var uxState = 0
    var timeBar: View? = null
    var timeView: View? = null
    var basicControls: ViewGroup? = null
    var extraControls: ViewGroup? = null
    var overflowShowButton: View? = null
    var extraControlsScrollView: View? = null
    val overflowShowAnimator = ValueAnimator()
    val overflowHideAnimator = ValueAnimator()
    val shownButtons = ArrayList<View>()

    companion object {
        // Always 0 here; media3's returns the view's width plus horizontal margins, and 0 only for
        // null.
        fun widthWithMargins(view: View?): Int = 0

        fun shouldHideInMinimalMode(view: View): Boolean = false
    }
}
