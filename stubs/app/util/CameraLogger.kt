// Stand-in for CameraX's Preconditions-style check that R8 merged into the app's kind class
// app.pick.file.MultiTaskRunner (kind 20). Only the member that branch uses.
package app.util

object CameraLogger {
    fun check(message: String?, condition: Boolean) {}
}
