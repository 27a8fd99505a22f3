// Stand-in for a library internal that R8 merged into the app's kind classes app.pick.file.ArgRunnable /
// SwitchRunnable (the built app renamed it; the real members are private or unidentified). Only the members those
// branches use; no app code posts those kinds with this target.
package repository

import androidx.camera.core.impl.DeferrableSurface

class SurfaceOwner {
    val surfaces = ArrayList<DeferrableSurface>()
}
