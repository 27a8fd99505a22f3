/*
 * Forwards callback outcomes to a completer: success sets the preset result and ignores the
 * received value, while failure sets the exception.
 */
package app.topics

import concurrent.Completers
import futures.ResultCallback2
import app.pick.file.CameraConfig

class CompleterCallback(
    val completer: Completers.Completer<CameraConfig>,
    val result: CameraConfig
) : ResultCallback2 {
    override fun onFailure(t: Throwable) {
        completer.setException(t)
    }

    override fun onSuccess(r: Any?) {
        completer.set(result)
    }
}
