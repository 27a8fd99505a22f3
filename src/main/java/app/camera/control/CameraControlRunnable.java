/*
 * Runs one of two tasks selected by kind, using a stored boolean flag: kind 0 switches a camera
 * control state between active and inactive, and any other kind forwards target and flag to a
 * static helper.
 */
package app.camera.control;

import tasks.ResultTask;

import concurrent.Completers;

import futures.FutureHelper;

import androidx.camera.core.CameraControl$OperationCanceledException;

import com.inmobi.media.V8_2;

import camera2.CameraControlImpl;

public final class CameraControlRunnable implements Runnable {
    public final int kind;
    public final boolean flag;
    public final Object target;

    public CameraControlRunnable(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CameraControlState cameraControlState = (CameraControlState) this.target;
                boolean z = this.flag;
                // When the flag equals the current state nothing happens, so repeated calls with
                // the same value have no effect.
                if (cameraControlState.active != z) {
                    cameraControlState.active = z;
                    // Going inactive fails any outstanding request with OperationCanceledException
                    // and drops the completer so it cannot be completed a second time.
                    if (!z) {
                        if (cameraControlState.completer != null) {
                            cameraControlState.completer.setException(new CameraControl$OperationCanceledException("The camera control has became inactive."));
                            cameraControlState.completer = null;
                            break;
                        }
                    } else if (cameraControlState.pendingUpdate) {
                        CameraControlImpl cameraControlImpl = cameraControlState.cameraControl;
                        FutureHelper.wrap(Completers.future(new ResultTask(cameraControlImpl, 8))).addListener(new UpdateListener(cameraControlState, 0), cameraControlState.executor);
                        cameraControlState.pendingUpdate = false;
                        break;
                    }
                }
                break;
            default:
                V8_2.B((V8_2) this.target, this.flag);
                return;
        }
    }
}
