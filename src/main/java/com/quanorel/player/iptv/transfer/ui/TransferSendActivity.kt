package com.quanorel.player.iptv.transfer.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.adbanner.SafeInvokeTask
import analytics.Analytics
import app.base.ThemedActivity
import app.camera.StartCameraPageAction
import app.cancel.CancelOpenAppAction
import app.dismiss.CameraPopupDismissAction
import app.guide.SearchAction
import app.guide.ShowOpenAppPermissionAction
import app.guide.StartUrlManagerAction
import app.guide.StartUrlManagerPageAction
import app.iptv.TextDateUtils.IpPort
import app.log.LogUtils
import app.openapp.OpenAppResultAction
import app.permission.CameraPermissionPopup
import app.scanner.ShowCameraScannerAction
import app.transfer.send.GetTvVersionLayout
import app.transfer.send.OpenAppGuideLayout
import app.transfer.send.TransferSendGuide
import app.util.lazySynchronized
import app.transfer.viewmodel.TransferSendViewModel
import com.quanorel.player.iptv.ui.page.HomeActivity

class TransferSendActivity : ThemedActivity() {

    /**
     * Lazily created so the back callback and the action classes, which read activity.viewModel,
     * share the one TransferSendViewModel.
     */
    val viewModel by lazySynchronized {
        ViewModelProvider(this)[TransferSendViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val source = intent?.getStringExtra("source")
        Analytics.track("p2t_main_page_mobile", bundleOf("position" to source))

        // Always enabled, so back never falls through to the default finish. Only status 0
        // finishes; statuses not listed in handleBackPress, such as 4 or 5, ignore back.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                LogUtils.d("TransferSendActivity onBackPressed current page status: ${viewModel.status.intValue}")
                handleBackPress()
            }
        })

        setContent {
            val dataSendFinished by viewModel.dataSendFinished
            val progressAnimFinished by viewModel.progressAnimFinished

            // Keyed on both flags, so this reruns whenever either one flips. The action itself
            // checks that both are set.
            LaunchedEffect(progressAnimFinished, dataSendFinished) {
                SendDataFinishedAction(this@TransferSendActivity).run()
            }

            val currentPageStatus = viewModel.status.intValue

            // Reruns on every status change. SendStatusAction clears both finish flags unless the
            // new status is 7.
            LaunchedEffect(currentPageStatus) {
                SendStatusAction(this@TransferSendActivity).run()
            }

            Box(modifier = Modifier.fillMaxSize()) {
                TransferSendGuide(
                    viewModel,
                    ShowCameraScannerAction(this@TransferSendActivity, 2),
                    StartUrlManagerPageAction(this@TransferSendActivity, 0),
                    StartUrlManagerAction(this@TransferSendActivity, 0),
                    SearchAction(this@TransferSendActivity, 0),
                    ShowOpenAppPermissionAction(this@TransferSendActivity, 0)
                )

                // Overlays are drawn after TransferSendGuide in the same Box, so they sit on top
                // of it.
                if (currentPageStatus == 3) {
                    OpenAppGuideLayout(
                        viewModel,
                        OpenAppResultAction(this@TransferSendActivity, 3),
                        CancelOpenAppAction(this@TransferSendActivity, 1)
                    )
                }

                if (currentPageStatus == 10) {
                    Analytics.track("camera_permission_popup_added", null)
                    CameraPermissionPopup(
                        StartCameraPageAction(this@TransferSendActivity, 3),
                        CameraPopupDismissAction(this@TransferSendActivity, 3)
                    )
                }

                if (currentPageStatus == 1) {
                    Analytics.track("p2t_click_get_tv_version", null)
                    GetTvVersionLayout(SafeInvokeTask(this@TransferSendActivity, 1))
                }
            }
        }

        // An app link may carry the receiver's ip and port to connect to directly.
        val action = intent.action
        val data: Uri? = intent.data
        LogUtils.d("App Link Action: $action, Data: $data")
        // With no link data, both fields are null and the direct connect below is skipped.
        val ipPort: IpPort = if (data == null) {
            IpPort(null, null)
        } else {
            val ip = data.getQueryParameter("ip")
            val port = data.getQueryParameter("port")
            // A port that is not numeric becomes null, e.g. "port=abc", which also skips the
            // direct connect.
            val portInt: Int? = port?.toIntOrNull()
            IpPort(ip, portInt)
        }

        val ip = ipPort.ip
        val port = ipPort.port

        // Both ip and a parsed port are required to connect directly.
        if (ip != null && port != null) {
            LogUtils.d("从深度链接获取到 IP 和端口，尝试直接连接: $ip:$port")

            // The whole link URI is stored as pairing data, not just ip:port.
            viewModel.scannedLink = data.toString()
            Analytics.track("p2t_pairing_page_mobile", bundleOf("position" to "launch"))
            // This runs after setContent, so the status effect sees 4 as a change.
            viewModel.setStatus(4)
        }
    }

    /**
     * Status 0 leaves the page, and 7 opens HomeActivity; 1, 2, 3, 6 and 10 return to 0.
     */
    fun handleBackPress() {
        when (viewModel.status.intValue) {
            0 -> {
                finish()
            }

            10,
            1,
            2 -> {
                viewModel.setStatus(0)
            }

            3 -> {
                Analytics.track("p2t_camera_click_back", null)
                viewModel.setStatus(0)
            }

            6 -> {
                Analytics.track("p2t_function_click_back", null)
                viewModel.setStatus(0)
            }
            7 -> {
                // Opens HomeActivity without finishing this page. The launcher is cleared before
                // the start.
                val intent = Intent(this, HomeActivity::class.java)
                HomeActivity.pickLauncherForStartingSendPage = null
                startActivity(intent)
            }
        }
    }

}
