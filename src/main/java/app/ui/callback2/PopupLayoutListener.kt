/*
 * Keeps a popup placed above a container on each global layout. It reads the container's window
 * position and measures the popup's content. It moves the pointer image to that position and
 * updates the popup so its bottom sits at the container's top.
 */
package app.ui.callback2

import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.ui.page.HomeFragment
import kotlin.jvm.internal.Ref

class PopupLayoutListener(val container: ConstraintLayout, val location: IntArray, val fragment: HomeFragment, val measuredHeight: Ref.IntRef, val anchor: View, val activity: FragmentActivity) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        container.getLocationInWindow(location)
        val popupWindow = fragment.popupWindow
        // measure(0, 0) passes unspecified specs, giving the content's natural size; with no popup
        // the height falls back to 0.
        popupWindow?.contentView?.measure(0, 0)
        measuredHeight.element = fragment.popupWindow?.contentView?.measuredHeight ?: 0
        val imageView: View = anchor.findViewById(R.id.iv_pointer_up)
        val marginParams = imageView.layoutParams as FrameLayout.LayoutParams
        // The pointer's margins copy the container's window coordinates, with y first at index 1
        // and x at index 0.
        marginParams.topMargin = location[1]
        marginParams.leftMargin = location[0]
        imageView.layoutParams = marginParams
        // 6dp horizontal offset, converted to pixels
        fragment.popupWindow?.update((activity.resources.displayMetrics.density * 6.0f + 0.5f).toInt(), location[1] - measuredHeight.element, -2, -2)
    }
}
