/*
 * Base activity that records each instance in IPTVApp.instance.pendingItems from onCreate until
 * onDestroy, hands every onActivityResult to the registered resultListeners in order, and gives
 * onForeground an empty default for subclasses to override.
 */
package app.base

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.quanorel.player.iptv.IPTVApp
import java.util.concurrent.CopyOnWriteArrayList
import remote.common.ui.BaseBindingActivity
import util.DeviceInfo

abstract class AppBaseActivity<VB : ViewBinding> : BaseBindingActivity<VB>(),
    app.activity.ActivityTracker.TrackerListener {
    override fun onForeground() {
    }

    final override val screenOrientation: Int get() {
        return if (!DeviceInfo.isLandscapeDevice()) {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
    }

    /**
     * CopyOnWriteArrayList lets a listener add or remove listeners while results are being
     * dispatched without a ConcurrentModificationException.
     */
    val resultListeners = CopyOnWriteArrayList<(Int, Int, Intent?) -> Unit>()
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        resultListeners.forEach {
            it.invoke(requestCode, resultCode, data)
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        IPTVApp.instance.pendingItems.add(this)
    }


    override fun onDestroy() {
        super.onDestroy()
        IPTVApp.instance.pendingItems.remove(this)
    }
}
