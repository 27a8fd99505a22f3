// Stand-in for a library internal that R8 renamed in the built app (its library is not identified): the
// runnable that the SDK branch of app/callbacks2/TaskRunner2 (kind 7) hands to I.a_2.d(). No app code
// posts that kind, so it does nothing.
package app.iptv.callbacks

class TaskRunner(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
    }
}
