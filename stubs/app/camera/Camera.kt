// Stand-in for CameraX's Camera2CameraImpl internals that R8 merged into the app's kind class
// app.pick.file.MultiTaskRunner (kind 20; the built app renamed it into an app package). Only the members that
// branch uses; the app opens no camera and posts no such kind.
package app.camera

class Camera {
    var isResetting = false
    var isLetterboxing = false
    var state = State.INITIALIZED
    val pendingSessions = ArrayList<Any>()
    var cameraDeviceError = 0
    val errorHandler = ErrorHandler()

    fun debugLog(message: String, error: Throwable?) {}

    fun finishClose() {}

    fun openDevice(fromScheduledCameraReopen: Boolean) {}

    enum class State { INITIALIZED }

    class ErrorHandler {
        fun handleError() {}
    }

    companion object {
        /**
         * Bare number here; CameraX's Camera2CameraImpl maps codes to names like
         * ERROR_CAMERA_IN_USE.
         */
        fun errorName(error: Int): String = error.toString()
    }
}
