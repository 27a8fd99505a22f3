/*
 * Tears down the camera when the owning Compose effect is disposed, clearing the started flag and
 * provider state that CameraScanStarter checks before starting.
 */
package app.transfer.send

import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import app.ads.AdUtils
import java.util.concurrent.ExecutorService

internal class CameraReleaser(
    private val executor: ExecutorService,
    private val cameraState: MutableState<ProcessCameraProvider?>,
    private val started: MutableState<Boolean>
) : DisposableEffectResult {
    override fun dispose() {
        val state = cameraState
        try {
            // A failed unbind is only logged, so the executor shutdown and state reset below still
            // run.
            state.value?.unbindAll()
        } catch (e: Exception) {
            AdUtils.logDebug("Camera stop failed! ", e.message, "msg");
        }
        executor.shutdown()
        started.value = false
        state.value = null
    }
}
