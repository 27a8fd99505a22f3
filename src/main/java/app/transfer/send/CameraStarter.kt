/*
 * Starts QR scanning with CameraX. run waits for the provider, hands it to onProvider, then binds
 * a preview and an analysis use case to the back camera under the given lifecycle. A
 * QrAnalyzerTask that shares the started flag reads frames on the given executor. Any failure ends
 * in onScanError with status 2.
 */
package app.transfer.send

import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.lifecycle.LifecycleOwner
import app.pick.file.QrAnalyzerTask
import com.google.common.util.concurrent.ListenableFuture
import app.transfer.viewmodel.TransferSendViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

class CameraStarter(private val providerFuture: ListenableFuture<ProcessCameraProvider>, private val onProvider: UiEventHandler, private val executor: ExecutorService, private val lifecycleOwner: LifecycleOwner, private val errorReporter: TransferSendViewModel, private val previewView: PreviewView, private val started: AtomicBoolean) : Runnable {
    override fun run() {
        try {
            // get blocks until the future completes; a failed or interrupted future throws and
            // lands in the outer catch.
            val provider = providerFuture.get()
            onProvider.invoke(provider)
            val preview = Preview.Builder().build()
            preview.setSurfaceProvider(previewView.surfaceProvider)
            // Keep-only-latest drops frames that arrive while the analyzer is busy, so a slow
            // decode never builds a backlog.
            val analysis = ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .setOutputImageFormat(ImageAnalysis.OUTPUT_IMAGE_FORMAT_YUV_420_888)
                .build()
            analysis.setAnalyzer(executor, QrAnalyzerTask(started, errorReporter))
            try {
                // unbindAll releases use cases that are already bound, so a repeated run does not
                // collide with an earlier binding.
                provider.unbindAll()
                provider.bindToLifecycle(lifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, analysis)
            } catch (exc: Exception) {
                // Status 2 reports that the camera could not be started
                onScanError(errorReporter, 2)
            }
        } catch (e: Exception) {
            onScanError(errorReporter, 2)
        }
    }
}
