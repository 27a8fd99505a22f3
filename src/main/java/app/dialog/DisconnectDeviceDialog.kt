/*
 * Asks the user to confirm disconnecting, naming the first device DeviceManager reports as
 * CONNECTED. applyWindowLayout makes the window full width, as tall as its content, centred,
 * transparent and unpadded. It runs while the view is created and again on every configuration
 * change, so the layout is reapplied after rotation. Cancel dismisses the dialog, while Disconnect
 * only forwards the clicked view to disconnectListener. The window is set not focusable and handed
 * to WindowShowListener when the dialog is shown.
 */
package app.dialog

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.FragmentManager
import app.callback.DetailDialogCallback
import app.device.DeviceManager
import app.log.logDebug
import com.quanorel.player.iptv.R
import com.quanorel.player.iptv.databinding.DialogDisconnectDeviceBinding
import device.discovery.ConnectState
import remote.common.ui.BaseBindingDialog

class DisconnectDeviceDialog : BaseBindingDialog<DialogDisconnectDeviceBinding>() {

    var disconnectListener: DetailDialogCallback? = null

    /**
     * The attributes are read, changed and then assigned back, because changing the params object
     * alone does not push the changes to the window.
     */
    fun applyWindowLayout() {
        dialog?.window?.apply {
            setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            val params: WindowManager.LayoutParams = this.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            params.gravity = Gravity.CENTER
            decorView.setPadding(0, 0, 0, 0)
            attributes = params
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
        // Window setup happens here, before super inflates the binding. requestWindowFeature has
        // to run before any content is added.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        applyWindowLayout()
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // With no connected device, takeIf yields null and toString turns it into the text "null",
        // which is then put into the subtitle. The same happens when friendlyName is null.
        val deviceName = DeviceManager.getDevices(ConnectState.CONNECTED)
            .takeIf { it.isNotEmpty() }?.get(0)?.friendlyName.toString()
        binding?.tvSubTitle?.text = resources.getString(R.string.disconnect_device_sub_title,
            deviceName)
        binding?.btnCancel?.setOnClickListener {
            // dismissAllowingStateLoss lets the button close the dialog even after the host has
            // saved its state.
            dismissAllowingStateLoss()
        }
        binding?.btnDisconnect?.setOnClickListener {
            disconnectListener?.onButtonClick(it)
        }
        dialog?.window?.let { window ->
            window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            dialog?.setOnShowListener(
                WindowShowListener(window, this)
            )
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            // Drop any previously added instance before showing again
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            logDebug(
                "DisconnectDeviceDialog show Failed, e:",
                e.message,
                "msg"
            )
        }
    }
}
