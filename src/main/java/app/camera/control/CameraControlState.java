package app.camera.control;

import androidx.annotation.NonNull;

import concurrent.Completers;

import executors.TaskExecutor;

import options.ImplOptions;

import camera2.CameraControlImpl;

/**
 * Shared camera-control state. completer holds at most one outstanding request, and pendingUpdate
 * marks an update deferred while the control is inactive.
 */
public final class CameraControlState {

    public final CameraControlImpl cameraControl;
    public boolean pendingUpdate = false;
    public Completers.ResultCompleter<Void> completer;
    public boolean active = false;
    public ImplOptions.Builder options = new ImplOptions.Builder();
    public final Object lock = new Object();
    public final TaskExecutor executor;

    public CameraControlState(@NonNull CameraControlImpl cameraControl2, @NonNull TaskExecutor taskExecutor) {
        this.cameraControl = cameraControl2;
        this.executor = taskExecutor;
    }
}
