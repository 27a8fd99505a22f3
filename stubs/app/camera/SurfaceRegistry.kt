// Stand-in for CameraX's registry of live DeferrableSurfaces, merged by R8 into the app's kind class
// app.pick.file.MultiTaskRunner (kind 21). Only the member that branch uses.
package app.camera

import androidx.camera.core.impl.DeferrableSurface

object SurfaceRegistry {
    val activeSurfaces = HashSet<DeferrableSurface>()
}
