// Stand-in for a CameraX internal runnable as the built app names it (app.callbacks.PermissionRequestCallback's
// camera branch posts it with kind 11); only its constructor. Nothing in the app reaches that branch.
package core

class CoreTask(val kind: Int, val target: Any?, val arg: Any?) : Runnable {
    override fun run() {}
}
