// Stand-in for CameraX's package-private Camera2CameraImpl as the built app names it (R8-merged lambdas in the
// app's kind classes app.callbacks.PermissionRequestCallback and app.dispatch3.ActionRunnable (kind 2, its
// camera-availability re-open) reach into it); only the members those branches use.
// The app never opens a camera through it.
package camera2

import java.util.concurrent.Executor

class CameraImpl(val executor: Executor) {
    var state: State = State.INITIALIZED

    /**
     * Empty here; CameraX's Camera2CameraImpl tries to open the camera device.
     */
    fun tryOpen(fromScheduledCameraReopen: Boolean) {}

    enum class State { INITIALIZED, PENDING_OPEN }

    class AvailabilityListener(@JvmField val `this$0`: CameraImpl)
}
