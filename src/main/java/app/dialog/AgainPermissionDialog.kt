/*
 * Asks for a permission a second time in a dialog that can only be closed through its buttons. It
 * also logs whether the backup permission was allowed.
 */
package app.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.databinding.DialogAgainRequestNotiPerBinding
import androidx.core.os.bundleOf
import analytics.Analytics
import remote.common.ui.BaseBindingDialog
import app.handlers.MultiClickListener
import app.ui.callback2.ClickHandler

class AgainPermissionDialog : BaseBindingDialog<DialogAgainRequestNotiPerBinding>() {
    var resultCallback: ((Boolean) -> Unit)? = null

    /**
     * In any orientation other than portrait, a sixth of the screen width in pixels is returned
     * unchanged; 2400 px gives 400. Portrait uses 64.
     */
    override fun getHorizontalMarginDp(): Int {
        val orientation = resources.configuration.orientation
        return if (orientation != Configuration.ORIENTATION_PORTRAIT) {
            IPTVApp.instance.resources.displayMetrics.widthPixels / 6
        } else {
            64
        }
    }

    override fun dismiss() {
        // When not resumed, dismissAllowingStateLoss avoids the exception a normal dismiss throws
        // once the fragment state is saved.
        if (this.isResumed) {
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside touches cannot close the dialog, which leaves only the two
        // button handlers.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding?.btnCancel?.setOnClickListener(MultiClickListener(this, 5))
        binding?.btnOk?.setOnClickListener(ClickHandler(this, 2))
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Removes any earlier attachment before showing. Failures are swallowed, so the dialog
            // simply does not appear.
            val fragmentTransaction = manager.beginTransaction()
            fragmentTransaction.remove(this)
            fragmentTransaction.commit()
            super.show(manager, tag)
        } catch (ignored: Exception) {
        }
    }

    companion object {
        var instance: AgainPermissionDialog? = null

        /**
         * Logs "cast_active_permission_backup_results" with detail_type set to "allow" or "deny".
         */
        fun reportBackupPermission(allow: Boolean) {
            val detailType = if (allow)
                "allow" else "deny"

            val params = bundleOf(Pair("detail_type", detailType))

            Analytics.logEvent("cast_active_permission_backup_results", params)
        }
    }
}
