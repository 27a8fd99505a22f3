// Stand-in for a library internal that R8 merged into the app's kind classes app.pick.file.ArgRunnable /
// SwitchRunnable (the built app renamed it; the real members are private or unidentified). Only the members those
// branches use; no app code posts those kinds with this target.
package app.tasks2

import java.util.concurrent.Executor

class VideoAdController(val executor: Executor) {
    fun executor(): Executor = executor

    fun prepare() {}

    fun start() {}
}
