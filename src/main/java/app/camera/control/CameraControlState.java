/*
 * Shared mutable state for a Camera2 camera control wrapper: whether it is active, whether an
 * options update is waiting, the completer of the latest update request, and the option builder,
 * lock and executor used alongside them by the tasks that read and change these fields.
 */
package app.camera.control;

import androidx.annotation.NonNull;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import androidx.camera.camera2.impl.Camera2ImplConfig;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

public final class CameraControlState {

    public final Camera2CameraControlImpl cameraControl;
    public boolean pendingUpdate = false;
    public CallbackToFutureAdapter.Completer<Void> completer;
    public boolean active = false;
    public Camera2ImplConfig.Builder options = new Camera2ImplConfig.Builder();
    public final Object lock = new Object();
    public final Executor executor;

    public CameraControlState(@NonNull Camera2CameraControlImpl cameraControl2, @NonNull Executor taskExecutor) {
        this.cameraControl = cameraControl2;
        this.executor = taskExecutor;
    }
}
