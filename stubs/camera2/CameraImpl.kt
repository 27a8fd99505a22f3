// Stand-in for CameraX's package-private Camera2CameraImpl as the built app names it (an R8-merged lambda in the
// app's kind class app.callbacks.PermissionRequestCallback reaches into it); only the member that branch uses.
// The app never opens a camera through it.
package camera2

import java.util.concurrent.Executor

class CameraImpl(val executor: Executor)
