/*
 * Defers one of two actions until run() is called, picking it by mode. Mode 0 forwards to
 * FavoriteDB.checkFavorite; any other mode forwards a camera capture failure. The constructor
 * stores the owner and three arguments untyped, and run() casts them to fit the mode, so a
 * mismatch throws ClassCastException.
 */
package com.quanorel.player.iptv.db;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;

import callback.BooleanCallback;
import camera.CaptureSessionHelper;

public final class DeferredActionRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    public DeferredActionRunnable(Object owner,Object firstArg, Object secondArg, Object thirdArg, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                String secondArg = (String) this.secondArg;
                String thirdArg = (String) this.thirdArg;
                FavoriteDB.checkFavorite((BooleanCallback) this.owner,(String) firstArg,secondArg,thirdArg);
                break;
            // Every mode other than 0 lands here. The owner must be a CaptureCallbackHolder, whose
            // wrapped callback gets the session, request and failure in that order.
            default:
                ((CaptureSessionHelper.CaptureCallbackHolder) owner).callback.onCaptureFailed((CameraCaptureSession) firstArg,(CaptureRequest) this.secondArg,(CaptureFailure) this.thirdArg);
                break;
        }
    }
}
