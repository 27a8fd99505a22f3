/*
 * Asks whether to allow a permission and reports the answer once through resultCallback. Back and
 * outside taps cannot cancel the dialog, so only its two buttons close it. Each button passes its
 * answer, clears the callback, then dismisses. reportPermissionResult is a separate static helper
 * that logs the answer as an analytics event with detail_type set to allow or deny.
 */
package app.dialog

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.quanorel.player.iptv.IPTVApp
import com.quanorel.player.iptv.databinding.DialogRequestNotiPerBinding
import analytics.Analytics
import androidx.core.os.bundleOf
import remote.common.ui.BaseBindingDialog

class RequestPermissionDialog : BaseBindingDialog<DialogRequestNotiPerBinding>() {
    var resultCallback: ((Boolean) -> Unit)? = null

    companion object {
        @JvmField
        var instance: RequestPermissionDialog? = null

        @JvmStatic
        fun reportPermissionResult(allow: Boolean) {
            val resultBundle =
                bundleOf(
                    "detail_type" to
                        if (allow) {
                            "allow"
                        } else {
                            "deny"
                        },
                )
            Analytics.logEvent(
                "cast_active_permission_info_results",
                resultBundle,
            )
        }
    }

    /**
     * Falls back to dismissAllowingStateLoss when the dialog is not resumed, since a normal
     * dismiss after state is saved throws.
     */
    override fun dismiss() {
        if (isResumed) {
            super.dismiss()
        } else {
            dismissAllowingStateLoss()
        }
    }

    /**
     * Any non-portrait orientation uses a sixth of the app's screen width in pixels, so 1920 gives
     * 320; portrait uses 64.
     */
    override fun getHorizontalMarginDp(): Int {
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            return IPTVApp.instance.resources.displayMetrics.widthPixels / 6
        } else {
            return 64
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        binding?.btnCancel?.setOnClickListener({
            resultCallback?.invoke(false)
            // Nulling the callback means a second tap before dismissal reports nothing more.
            resultCallback = null
            dismiss()
        })
        binding?.btnOk?.setOnClickListener(
            {
                resultCallback?.invoke(true)
                resultCallback = null
                dismiss()
            },
        )
    }

    override fun show(
        manager: FragmentManager,
        tag: String?,
    ) {
        // Removes any earlier add of this fragment before showing. Any exception is swallowed, so
        // a failed show neither logs nor calls back.
        try {
            val beginTransaction = manager.beginTransaction()
            beginTransaction.remove(this)
            beginTransaction.commit()
            super.show(manager, tag)
        } catch (_: Exception) {
        }
    }
}
