/*
 * Groups twelve unrelated Runnable tasks in one class, each using two stored objects and selected
 * by kind. The camera cases submit a new option update, run an image capture and report its
 * outcome on the CameraX I/O executor, run a task and report to a FutureCallback, release a
 * surface together with its texture, and report a failed session configuration. The other cases
 * refresh channel lists in player fragments, mark an item selected, or forward both values to
 * static helpers.
 */
package app.camera.control;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;

import imagecapture.CaptureFailureTask;
import imagecapture.CaptureSuccessTask;
import imagecapture.ImageCaptorSession;
import imagecapture.ImageCapturer;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import androidx.camera.core.ImageProxy;

import media.ChannelConstants;

import items.ItemKey;
import items.ItemWrapper;

import androidx.media3.exoplayer.DecoderCounters;

import androidx.camera.core.ImageCaptureException;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import androidx.camera.core.CameraControl;

import com.quanorel.player.iptv.ui.page.favorite.FavoriteLiveFragment;
import com.quanorel.player.iptv.xtream.ui.page.LiveListFragment;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.V8_2;
import com.inmobi.media.j1_2;
import com.inmobi.media.we_2;

import java.util.List;

import playback.ChannelListHolder;

import androidx.camera.core.impl.utils.futures.FutureCallback;

import session.StateCallbacks;

import androidx.camera.core.ImageCapture;

public final class CameraTaskRunnable implements Runnable {
    /**
     * Chooses the branch; first and second must have the types that branch casts them to, or run
     * throws ClassCastException.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CameraTaskRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final CallbackToFutureAdapter.Completer<Void> completer = (CallbackToFutureAdapter.Completer<Void>) this.second;
                final CameraControlState cameraControlState = (CameraControlState) this.first;
                // The update is marked pending before anything else, so that if the control is
                // inactive it is started later, when the state becomes active.
                cameraControlState.pendingUpdate = true;
                CallbackToFutureAdapter.Completer<Void> completer2 = cameraControlState.completer;
                // Only one request is outstanding at a time: any previous one is failed with
                // OperationCanceledException before the new completer replaces it.
                if (completer2 != null) {
                    completer2.setException(new CameraControl.OperationCanceledException("Camera2CameraControl was updated with new options."));
                    cameraControlState.completer = null;
                }
                cameraControlState.completer = completer;
                // When the control is active the update starts immediately, its listener runs on
                // the state's executor, and pending is cleared so that a later activation does not
                // start it again.
                if (cameraControlState.active) {
                    Camera2CameraControlImpl cameraControlImpl = cameraControlState.cameraControl;
                    cameraControlImpl.updateSessionConfigAsync().addListener(new UpdateListener(cameraControlState, 0), cameraControlState.executor);
                    cameraControlState.pendingUpdate = false;
                    return;
                }
                return;
            case 1:
                ImageCapturer imageCapturer = (ImageCapturer) this.first;
                ImageCapturer.ImageCaptureRequest imageCaptureRequest = (ImageCapturer.ImageCaptureRequest) this.second;
                // The session is read before capture so the success or failure task can be
                // addressed to it whatever the capture does.
                ImageCaptorSession imageCaptureSession = imageCaptureRequest.getSession();
                try {
                    ImageProxy capture = imageCapturer.capture(imageCaptureRequest);
                    CameraXExecutors.ioExecutor().execute(new CaptureSuccessTask(0, imageCaptureSession, capture));
                    return;
                } catch (ImageCaptureException e) {
                    CameraXExecutors.ioExecutor().execute(new CaptureFailureTask(0, imageCaptureSession, e));
                    return;
                } catch (OutOfMemoryError e2) {
                    ImageCaptureException imageCaptureException = new ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Processing failed due to low memory.", e2);
                    CameraXExecutors.ioExecutor().execute(new CaptureFailureTask(0, imageCaptureSession, imageCaptureException));
                    return;
                } catch (RuntimeException e3) {
                    ImageCaptureException imageCaptureException2 = new ImageCaptureException(ImageCapture.ERROR_UNKNOWN, "Processing failed.", e3);
                    CameraXExecutors.ioExecutor().execute(new CaptureFailureTask(0, imageCaptureSession, imageCaptureException2));
                    return;
                }
            case 2:
                V8_2.C((V8_2) this.first, (AdMetaInfo) this.second);
                return;
            case 3:
                j1_2.a((Context) this.first, (j1_2) this.second);
                return;
            case 4:
                we_2.a((we_2) this.first, (InMobiAdRequestStatus) this.second);
                return;
            case 5:
                ItemWrapper itemWrapper = (ItemWrapper) this.first;
                ItemKey itemKey = (ItemKey) this.second;
                // Looks up the holder for the key's id and marks it selected; an id missing from
                // the map yields null here and then a NullPointerException.
                itemWrapper.inner.this$0.holders.map.get(itemKey.id).setSelected(true);
                return;
            case 6:
                List list = (List) this.first;
                FavoriteLiveFragment favoriteLiveFragment = (FavoriteLiveFragment) this.second;
                // An empty list shows the empty state instead; otherwise the list is shown and the
                // adapter is refreshed.
                if (!list.isEmpty()) {
                    favoriteLiveFragment.showList(list);
                    favoriteLiveFragment.adapter.notifyDataSetChanged();
                    return;
                }
                favoriteLiveFragment.showEmptyState();
                return;
            case 7:
                ChannelListHolder channelListHolder = (ChannelListHolder) this.first;
                DecoderCounters channelItem = (DecoderCounters) this.second;
                synchronized (channelItem) {
                }
                androidx.media3.exoplayer.e_2.b_2 callbacks = channelListHolder.listener;
                int i = ChannelConstants.level;
                callbacks.this$0.r.m(channelItem);
                return;
            case 8:
                LiveListFragment liveListFragment = (LiveListFragment) this.first;
                // The fragment's item list is cleared, refilled from second and handed to the
                // adapter before it is notified, so the adapter shows exactly the new items.
                liveListFragment.getLiveItems().clear();
                liveListFragment.getLiveItems().addAll((List) this.second);
                liveListFragment.getListAdapter().setDatas(liveListFragment.getLiveItems());
                liveListFragment.getListAdapter().notifyDataSetChanged();
                return;
            case 9:
                Runnable runnable = (Runnable) this.first;
                FutureCallback ripRecorder = (FutureCallback) this.second;
                // onSuccess runs only if the task returns normally, and any Exception thrown by
                // the task goes to onFailure; an exception thrown from inside onSuccess would also
                // be caught and passed to onFailure.
                try {
                    runnable.run();
                    ripRecorder.onSuccess(null);
                    return;
                } catch (Exception e4) {
                    ripRecorder.onFailure(e4);
                    return;
                }
            case 10:
                Surface surface = (Surface) this.first;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.second;
                // The surface is released before the texture, and neither can be used afterwards.
                surface.release();
                surfaceTexture.release();
                return;
            default:
                ((StateCallbacks.Listener) this.first).callback.onConfigureFailed((CameraCaptureSession) this.second);
                return;
        }
    }
}
