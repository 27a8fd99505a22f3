// Stand-in for a CameraX library lambda that the built app renamed into the app's package (Camera2CameraControl's
// completion of the in-flight options update, posted by app/camera/control/CameraTaskRunnable kind 0): the one kind
// those callers post. It completes the outstanding completer and clears it, as the library does.
package app.camera.control;

public final class UpdateListener implements Runnable {
    public final Object target;
    public final int kind;

    public UpdateListener(Object obj, int i) {
        this.target = obj;
        this.kind = i;
    }

    @Override
    public final void run() {
        CameraControlState cameraControlState = (CameraControlState) this.target;
        if (cameraControlState.completer != null) {
            cameraControlState.completer.set(null);
            cameraControlState.completer = null;
        }
    }
}
