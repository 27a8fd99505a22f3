/*
 * Full-screen dialog shown for an app-open ad that cannot be cancelled by touch or back. 1.5
 * seconds after its view is created it calls dismissCallback, leaving the caller to close it.
 */
package app.adbanner

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ads.manager.AppOpenManager
import app.timezone.MainHandler
import com.quanorel.player.iptv.databinding.DialogOpenAdLandingBinding
import remote.common.ui.BaseBindingDialog

//开屏广告落地页
class OpenAdLandingDialog :
    BaseBindingDialog<DialogOpenAdLandingBinding>() {
    /**
     * Read by DeferredAction kind 0 to choose the impression event.
     */
    var guaranteed : Boolean=false
    var dismissCallback: (() -> Unit)?=null
    var adInfo: AppOpenManager? =null
    override fun getHeight(): Int {
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        return -1
    }

    override fun dismiss() {
        //防止IllegalStateException: Can not perform this action after onSaveInstanceState的发生
        if (isResumed) {
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)
        val delay = 1500L
        // The delayed callback is tied to the main handler, not to this view's lifetime.
        MainHandler.handler.postDelayed({
            dismissCallback?.invoke()
        }, delay)


    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            manager.beginTransaction().apply {
                // Detaches any earlier attachment of this instance before showing. An exception
                // from either step is dropped, and no dialog appears.
                remove(this@OpenAdLandingDialog)
                commit()
            }
            super.show(manager, tag)
        } catch (e: Exception) {

        }

    }




}
