/*
 * Shows a cast-failure dialog with cancel and retry buttons, centred across the full screen width
 * with a transparent background. applyWindowLayout sets the window's size and gravity; it runs
 * when the view is created and again on every configuration change, because rotation changes the
 * available width. The window is made non-focusable, and WindowShowListener receives it once the
 * dialog is shown. show does nothing while the dialog is already visible, so repeated failures do
 * not stack.
 */
package app.dialog

import android.content.res.Configuration
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.quanorel.player.iptv.databinding.DialogCastFailedBinding
import remote.common.ui.BaseBindingDialog
import app.handlers.ControlClickListener
import app.dispatch3.ClickDispatcher
import app.ads.AdUtils
import app.callback.DetailDialogCallback

class CastFailedDialog : BaseBindingDialog<DialogCastFailedBinding>() {
    var listener: DetailDialogCallback? = null

    fun applyWindowLayout() {
        // Does nothing when there is no dialog or window yet.
        val window = if (this.dialog != null) this.dialog!!.window else null
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(0))

            val layoutParams = window.attributes
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT. Together with the zero decor padding, the
            // content spans the full width.
            layoutParams.width = -1
            layoutParams.height = -2
            layoutParams.gravity = Gravity.CENTER

            window.decorView.setPadding(0, 0, 0, 0)
            window.setAttributes(layoutParams)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        applyWindowLayout()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.dialog?.setCanceledOnTouchOutside(false)
        // Must run before the dialog receives its content view, which is why it comes before
        // super.onCreateView inflates the layout.
        this.dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)

        applyWindowLayout()

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.btnCancel?.setOnClickListener(ClickDispatcher(this, 5))
        binding?.btnCastRetry?.setOnClickListener(ControlClickListener(this, 3))

        val dialog = this.dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                // The window does not take key input focus while this flag is set.
                window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
                dialog.setOnShowListener(WindowShowListener(window, this))
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        val dialog = this.dialog
        // Only a missing or hidden dialog is shown; a visible one is left as it is.
        if (dialog == null || !dialog.isShowing()) {
            try {
                val fragmentTransaction = manager.beginTransaction()
                fragmentTransaction.remove(this)
                fragmentTransaction.commit()
                super.show(manager, tag)
            } catch (e: Exception) {
                AdUtils.logDebug("CastFailedDialog show Failed, e:", e.message, "msg")
            }
        }
    }
}
