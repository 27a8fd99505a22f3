/*
 * Starts camera scanning once a PreviewView exists. It sets the shared started flag, checks that
 * the device reports at least one camera, records the scan start time, then requests the
 * ProcessCameraProvider and hands the result to CameraStarter on the main thread. The started flag
 * is shared with CameraReleaser, so repeated calls cannot bind twice until the releaser resets it.
 */
package app.transfer.send

import android.content.Context
import android.hardware.camera2.CameraManager
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.ads.AdUtils
import app.transfer.viewmodel.TransferSendViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

internal class CameraScanStarter(
    private val scanState: MutableState<PreviewView?>,
    private val context: Context,
    private val executor: ExecutorService,
    private val lifecycleOwner: LifecycleOwner,
    private val decoding: AtomicBoolean,
    private val transferViewModel: TransferSendViewModel,
    private val started: MutableState<Boolean>,
    private val cameraState: MutableState<ProcessCameraProvider?>
) {
    fun start() {
        // Because started is set before any work begins, a second call made while the provider
        // lookup is still pending returns here.
        if (scanState.value != null && !started.value) {
            started.value = true
            val context = context
            val value = scanState.value
            val executor = executor
            val owner = lifecycleOwner
            val decodingFlag = decoding
            val viewModel = transferViewModel
            val state = cameraState
            val providerCallback = UiEventHandler(state, 0)
            if (value != null) {
                try {
                    val cameraManager = context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
                    val cameraIdList = cameraManager.cameraIdList
                    // With no camera ids the scan reports error code 2 and stops, and started
                    // stays true.
                    if (cameraIdList.isEmpty()) {
                        onScanError(viewModel, 2)
                        return
                    }
                } catch (e: java.lang.Exception) {
                    // If the camera list cannot be read, the failure is only logged and startup
                    // continues as if a camera exists.
                    AdUtils.logDebug("CameraManager check failed: ", e.message, "msg");
                }
                viewModel.scanStartTime = System.currentTimeMillis()
                val future = ProcessCameraProvider.getInstance(context)
                val capture = CameraStarter(future, providerCallback, executor, owner, viewModel, value, decodingFlag)
                val mainExecutor = ContextCompat.getMainExecutor(context)
                // CameraStarter runs on the main thread once the provider future completes.
                future.addListener(capture, mainExecutor)
            }
        }
    }
}
