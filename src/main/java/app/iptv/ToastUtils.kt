/*
 * Shows a short custom toast centred on screen using layout_toast, and sets its message when the
 * layout has that TextView.
 */
package app.iptv

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import com.quanorel.player.iptv.R

object ToastUtils {
    fun showToast(context: Context, message: String?) {
        val isMainThread = Looper.myLooper() == Looper.getMainLooper()
        val view = LayoutInflater.from(context).inflate(R.layout.layout_toast, null, false)
        val tvMsg = view.findViewById<TextView>(R.id.tv_toast_msg)
        val toast = Toast(context)
        toast.view = view
        tvMsg?.text = message
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
        // A finishing or destroyed Activity gets no toast, and a BadTokenException from a window
        // that has gone away is swallowed.
        if (context is Activity) {
            if (context.isFinishing || context.isDestroyed) {
                return
            }
        }
        try {
            toast.show()
        } catch (e: WindowManager.BadTokenException) {
            // 窗口已失效时忽略
        }

    }
}
