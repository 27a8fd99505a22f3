// Stand-in for a library internal that R8 merged into the app's kind class app.pick.file.MultiTaskRunner (the built
// app renamed it into an app package; the real members are private or unidentified). Only the members that
// branch uses; no app code posts that kind with this target.
package app.surface

class PreviewSession {
    var closed = false

    fun checkCompletion() {}
}
