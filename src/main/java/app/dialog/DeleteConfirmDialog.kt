/*
 * Shows a confirm dialog whose title, body and button labels are replaced by any non-empty string
 * fields. These fields must be set before the view is created, because onViewCreated reads them
 * once. Its width is the screen width minus a margin, which is 64 dp unless FeatureGate is
 * enabled. Cancel and an outside tap just dismiss, and the confirm button is handed to a
 * MultiClickListener along with this dialog. show removes any earlier add of this fragment before
 * showing it again.
 */
package app.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import app.handlers.MultiClickListener
import app.iptv.FeatureGate
import app.log.logDebug
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.databinding.DialogDeleteBinding
import remote.common.ui.BaseBindingDialog

class DeleteConfirmDialog() : BaseBindingDialog<DialogDeleteBinding>() {
    var title: String = ""
    var content: String = ""
    val cancelText: String = ""
    var confirmText: String = ""
    var callback: CliCallback? = null

    /**
     * Hook for the confirm action: the base confirmSubscription does nothing, so a subclass must
     * override it, and the caller fills in context.
     */
    open class CliCallback {
        var context: Context? = null
        open fun confirmSubscription() {}
    }

    /**
     * Screen width minus the margin in pixels, with 0.5 added before truncating. At 1920 px,
     * density 2 and 64 dp, that is 1920 - 128 = 1792. With the gate on, the margin is 240 dp,
     * giving 1920 - 480 = 1440. With no context every term is 0, so the width is 0.
     */
    override fun getWidth(): Int =
        ((context?.resources?.displayMetrics?.widthPixels)
            ?: 0) - (
            0.5f +
                ((context?.resources?.displayMetrics?.density)
                    ?: 0f) * getHorizontalMarginDp()
        ).toInt()

    /**
     * With the gate on, a quarter of the screen width, converted from pixels to dp for getWidth.
     */
    override fun getHorizontalMarginDp(): Int =
        if (FeatureGate.FeatureGateChecker.isEnabled()) {
            IPTVApp.Companion.instance.resources.displayMetrics.let { (it.widthPixels / it.density / 4).toInt() }
        } else {
            64
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Clears dimming on the host activity's window, not on this dialog's own window.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        // Confirm opens the app's system settings page through the callback's context, then dismisses.
        binding?.tvDelete?.setOnClickListener(MultiClickListener(this, 6))
        if (title.isNotEmpty()) {
            binding?.tvTitle?.text = title
        }
        if (content.isNotEmpty()) {
            binding?.subTitle?.text = content
        }
        if (cancelText.isNotEmpty()) {
            binding?.tvCancel?.text = cancelText
        }
        if (confirmText.isNotEmpty()) {
            binding?.tvDelete?.text = confirmText
        }
    }

    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // Removing this fragment first keeps a repeated show from adding it twice. A commit after
        // state is saved throws, and that is caught and logged instead of crashing.
        try {
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.remove(this)
            fragmentTransaction.commit()
            super.show(manager, tag)
        } catch (ex: Exception) {
            logDebug("PermissionHintDialog show Failed, e:", ex.message, "msg")
        }
    }
}
