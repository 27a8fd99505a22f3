/*
 * Base activity without a view binding that makes the window edge to edge with a transparent
 * status bar, picks portrait or landscape by device type, and plays the common enter animation
 * when created and the finish pair when closed. The four animation ids are assigned in onCreate
 * before super.onCreate, so any finish() after that uses them.
 */
package app.base

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import app.activity.DefaultActivity
import com.quanorel.player.iptv.R
import util.DeviceInfo
import viewmodel.PageViewModel

abstract class ThemedActivity : DefaultActivity() {

    companion object {
        /**
         * Used as a fallback id; 0 passed to overridePendingTransition means no animation for that
         * side.
         */
        const val NO_ANIM = 0
    }

    /**
     * Setup the animations for activity transitions. If you do not set an animation, then the
     * default system activity transition will be used.
     */
    var enterAnim: Int? = null
    var exitAnim: Int? = null
    var finishEnterAnim: Int? = null
    var finishExitAnim: Int? = null

    /**
     * final so subclasses cannot skip the finish animation; before onCreate assigns the ids, both
     * are null and the system transition is used.
     */
    final override fun finish() {
        super.finish()
        if (finishEnterAnim != null && finishExitAnim != null) {
            overridePendingTransition(finishEnterAnim ?: NO_ANIM, finishExitAnim ?: NO_ANIM)
        }
    }

    init {
        lazy {
            PageViewModel()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge(SystemBarStyle.dark(Color.TRANSPARENT))
        window.decorView.systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
        window.statusBarColor = Color.TRANSPARENT
        window.navigationBarColor = (Color.parseColor("#121217"))
        enterAnim = R.anim.anim_common_enter
        exitAnim = R.anim.anim_common_exit
        finishEnterAnim = R.anim.anim_common_finish_enter
        finishExitAnim = R.anim.anim_common_finish_exit
        super.onCreate(savedInstanceState)

        requestedOrientation =
            if (!DeviceInfo.isLandscapeDevice()) {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            } else {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        if (enterAnim != null && exitAnim != null) {
            overridePendingTransition(enterAnim ?: NO_ANIM, exitAnim ?: NO_ANIM)
        }
    }
}
