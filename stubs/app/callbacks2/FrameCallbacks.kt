// Stand-in for a library internal that R8 merged into the app's kind classes app.pick.file.ArgRunnable /
// SwitchRunnable (the built app renamed it; the real members are private or unidentified). Only the members those
// branches use; no app code posts those kinds with this target.
package app.callbacks2

import androidx.camera.core.e_2

class FrameCallbacks {
    interface Listener {
        fun accept(frame: e_2)
    }
}
