/*
 * Shows the app's version text in a dialog that closes on an outside touch and is sized to the
 * screen width less a horizontal margin.
 */
package app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ads.AdUtils
import app.iptv.FeatureGate
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogVersionBinding
import remote.common.ui.BaseBindingDialog

class VersionDialog : BaseBindingDialog<DialogVersionBinding>() {
    companion object {
        /** Argument naming what the dialog was opened for. */
        const val KEY = "version_dialog_type"
        const val MANAGE = 1
    }

    /**
     * False when no dialog has been created yet.
     */
    val isShowing: Boolean get() = dialog?.isShowing == true

    override fun getWidth(): Int {
        val screenWidth = if (getContext() == null) 0 else getContext()!!.resources.displayMetrics.widthPixels
        val margin = getHorizontalMarginDp()
        // The margin is in dp and is converted with rounding. On a phone at density 2.0, 64 dp
        // gives 128 px, so a 1080 px screen yields a 952 px dialog. With no context, both parts
        // are 0.
        val marginPixels = if (getContext() == null) 0 else (margin * getContext()!!.resources.displayMetrics.density + 0.5f).toInt()
        return screenWidth - marginPixels
    }

    override fun getHorizontalMarginDp(): Int {
        // On tablets, the margin is a quarter of the pixel width, which getWidth then scales by
        // density as if it were dp.
        return if (FeatureGate.isTablet()) {
            (if (getContext() == null) 0 else getContext()!!.resources.displayMetrics.widthPixels) / 4
        } else {
            64
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getDialog()?.setCanceledOnTouchOutside(true)
        binding?.let { binding ->
            binding.tvVersion?.let { versionText ->
                versionText.text = view.context.resources.getString(R.string.version_dialog_content, "1.7.3")
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction = manager.beginTransaction()
            // This fragment is removed in its own committed transaction before it is shown again.
            // Any exception from either step is logged and not rethrown.
            transaction.remove(this)
            transaction.commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            AdUtils.logDebug("VersionDialog show Failed, e:", e.message, "msg")
        }
    }
}
