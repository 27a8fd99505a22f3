// Stand-in for a library internal that R8 merged into the app's kind classes app.ad.events.TaskDispatcher /
// ViewTaskDispatcher (the built app renamed it into an app package; the real member is private to its library).
// Only the members those branches use; no app code posts those kinds with this target.
package app.sync

class CountdownGate {
    val lock = Any()
    var finished = false
    var remaining = 0
    var failure: Throwable? = null

    fun complete() {}
}
