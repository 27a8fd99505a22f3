/*
 * Confirmation dialog with a cancel button and a delete button, whose clicks go to
 * ControlClickListener and ClickDispatcher, each given this dialog and a numeric code. Callers set
 * the text fields before the view is created. onViewCreated copies each non-empty field into its
 * view, so an empty string keeps the layout's own text.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.dispatch3.ClickDispatcher
import app.handlers.ControlClickListener
import app.iptv.FeatureGate
import app.log.logDebug
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.databinding.DialogDeleteBinding
import remote.common.ui.BaseBindingDialog

class DeleteDialog : BaseBindingDialog<DialogDeleteBinding>() {

    var callback: OnDeleteConfirmListener? = null

    var subTitleText = ""
    var confirmText = ""
    val cancelText = ""
    var deleteText = ""

    /**
     * With a null context both terms become 0, giving a width of 0. Otherwise it is the screen
     * width in px minus the dp margin converted by dpToPx.
     */
    override fun getWidth(): Int {
        val context = context
        return (
                (context?.resources?.displayMetrics?.widthPixels ?: 0) -
                        (context?.dpToPx(getHorizontalMarginDp()) ?: 0))
    }

    /**
     * Phones get a fixed 64 dp margin. On TV it is a quarter of screenWidth, for example 1920 / 4
     * = 480.
     */
    override fun getHorizontalMarginDp(): Int {
        return if (FeatureGate.isTv()) {
            IPTVApp.instance.screenWidth / 4
        } else {
            64
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(true)
        binding?.tvCancel?.setOnClickListener(ControlClickListener(this, 4))
        binding?.tvDelete?.setOnClickListener(ClickDispatcher(this, 6))
        if (deleteText.isNotEmpty()) {
            binding?.tvDelete?.text = deleteText
        }

        if (subTitleText.isNotEmpty()) {
            binding?.subTitle?.text = subTitleText
        }

        if (cancelText.isNotEmpty()) {
            binding?.tvCancel?.text = cancelText
        }

        // This runs after the deleteText step, so when both are set, confirmText is what the
        // delete button shows.
        if (confirmText.isNotEmpty()) {
            binding?.tvDelete?.text = confirmText
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Exceptions from removal or showing are logged and swallowed.
        try {
            // Drop any previously added instance before showing again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            logDebug(
                "DeleteDialog show Failed, e:",
                e.message,
                "msg"
            )
        }
    }

    fun interface OnDeleteConfirmListener {
        fun onConfirm()
    }
}
