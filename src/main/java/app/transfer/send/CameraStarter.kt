package app.transfer.send

import D.C_2
import D.b0_2
import D.q_2
import J.b_2
import T.g_2
import U.j_2
import androidx.camera.core.impl.t_2
import app.callbacks.ParseResultConsumer
import app.transfer.viewmodel.TransferSendViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs once the provider future is expected to complete. Every failure, from the future or from
 * binding, is reported as status 2.
 */
class CameraStarter(private val providerFuture: b_2, private val onProvider: UiEventHandler, private val executor: ExecutorService, private val lifecycleOwner: androidx.lifecycle.n_2, private val errorReporter: TransferSendViewModel, private val previewView: j_2, private val started: AtomicBoolean) : Runnable {
    override fun run() {
        try {
            // Blocks this thread until the provider is available. A failed future throws, and the
            // outer catch handles it.
            val provider = providerFuture.get() as g_2
            // The provider is published before binding, so it is handed over even if binding later
            // fails.
            onProvider.invoke(provider)
            val previewBuilder = b0_2.a_2()
            val previewCfg = androidx.camera.core.impl.u_2(t_2.N(previewBuilder.a))
            androidx.camera.core.impl.q_2.r(previewCfg)
            val preview = b0_2(previewCfg)
            preview.q = b0_2.x
            preview.D(previewView.surfaceProvider)
            val analysisBuilder = C_2.b_2()
            analysisBuilder.a.R(androidx.camera.core.impl.n_2.H, 0)
            analysisBuilder.a.R(androidx.camera.core.impl.n_2.K, 1)
            val analysisCfg = androidx.camera.core.impl.n_2(t_2.N(analysisBuilder.a))
            androidx.camera.core.impl.q_2.r(analysisCfg)
            val analysis = C_2(analysisCfg)
            // Analysis results are delivered on the given executor, and the consumer shares the
            // started flag with the caller.
            analysis.E(executor, ParseResultConsumer(5, started, errorReporter))
            try {
                provider.f()
                provider.c(lifecycleOwner, q_2.c, preview, analysis)
            } catch (exc: Exception) {
                // Status 2 reports that the camera could not be started
                CameraErrors.report(errorReporter, 2)
            }
        } catch (e: Exception) {
            CameraErrors.report(errorReporter, 2)
        }
    }
}
