// Stand-in for CameraX's package-private Camera2CapturePipeline internals as the built app names them (an
// R8-merged lambda in the app's kind class app.callbacks.PermissionRequestCallback reaches into the torch task);
// only the members that branch uses. The app never runs a capture pipeline through it.
package camera2

class CapturePipeline {
    class TorchTask(val enabled: Boolean, val control: Control)

    class Control(val torchControl: Any?)
}
