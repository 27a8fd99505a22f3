/*
 * Runnable that performs one of seventeen numbered deferred tasks, 0 to 16, plus a default,
 * selected by the kind passed to the constructor and applied to the stored target. Most kinds cast
 * the target and make a single call. Kind 5 differs: it recreates an Activity and, below API 28,
 * may wrap the recreate in a reflective lifecycle hook. Because the target is cast per kind, a
 * kind that doesn't match the object fails only when run.
 */
package app.dispatch3;

import airplay.AirPlayDevice;
import app.ads.AdLoader2;
import app.callbacks.ShutdownDispatchConsumer;
import app.callbacks.VastSetterConsumer;
import app.compat.ActivityRecreateFix;
import app.compat.CallbackRemover;
import app.compat.CallbackUnregisterTask;
import app.control.ControllerManager;
import app.device.DeviceManager;
import app.functions.BooleanCallback;
import app.functions.Factory;
import app.tasks2.VideoAdController;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.quanorel.player.iptv.bean.FavoriteItem;
import com.quanorel.player.iptv.bean.xtream.XtreamHomeSeriesItem;
import com.quanorel.player.iptv.db.FavoriteDB;
import com.quanorel.player.iptv.db.history.PlayHistoryDB;
import com.quanorel.player.iptv.db.xtream_home.XtreamSeriesHomeDB;
import com.quanorel.player.iptv.ui.view.StyledPlayerControlView;
import com.inmobi.media.M1_2;
import com.inmobi.media.V8_2;
import com.smaato.sdk.core.openmeasurement.OMVideoViewabilityTracker;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.richmedia.widget.ResizeManager;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter$c;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;
import com.smaato.sdk.video.vast.widget.element.VastElementPresenterImpl;

import java.io.IOException;
import java.lang.reflect.Method;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    /**
     * Takes the target first and the kind second.
     */
    public MultiTaskRunnable(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 drops out of the switch to the final statement; any kind above 16 or below 0
        // takes the default branch and updates the holder's controller.
        switch (kind) {
            default: {
                ((ControllerManager.ControllerHolder)target).controller.update();
                return;
            }
            case 16: {
                target = (AirPlayDevice)target;
                DeviceManager.handleDeviceUpdate((AirPlayDevice)target, ((AirPlayDevice)target).deviceId);
                return;
            }
            case 15: {
                ((Toolbar)target).m();
                return;
            }
            case 14: {
                ((StyledPlayerControlView)target).updateProgress();
                return;
            }
            case 13: {
                ((androidx.media3.exoplayer.source.k_2)target).G = true;
                return;
            }
            case 12: {
                ((Factory)target).invoke();
                return;
            }
            case 11: {
                ResizeManager manager = (ResizeManager)target;
                Objects.onNotNull(manager.e, new ShutdownDispatchConsumer(manager, 12));
                return;
            }
            case 10: {
                OMVideoViewabilityTracker.a((View)target);
                return;
            }
            case 9: {
                XtreamSeriesHomeDB.insertSeriesItem((XtreamHomeSeriesItem)target);
                return;
            }
            case 8: {
                PlayHistoryDB.invokeGetAllM3u((BooleanCallback)target);
                return;
            }
            case 7: {
                FavoriteDB.updateItem((FavoriteItem)target);
                return;
            }
            case 6: {
                AdLoader2 adLoader = (AdLoader2)target;
                adLoader.handleLoadError(new IOException("Ad loading timed out"));
                adLoader.updateState();
                return;
            }
            case 5: {
                Activity activity = (Activity)target;
                // Returns without recreating when the activity is already finishing.
                if (activity.isFinishing()) return;
                int sdk = Build.VERSION.SDK_INT;
                // From API 28 the platform recreate is used directly, with no reflection.
                if (sdk >= 28) {
                    activity.recreate();
                    return;
                }
                // API 26 and 27 relaunch the activity through the main thread object
                boolean relaunchThroughThread = sdk == 26 || sdk == 27;
                // The reflective path is taken only when at least one performStop method was found
                // and, on API 26 or 27, the relaunch method was also found; otherwise control goes
                // straight to the plain recreate at the end. Example: API 27 with no relaunch
                // method skips to the fallback, while API 25 with performStopMethod present enters
                // the try block.
                Method relaunchMethod = ActivityRecreateFix.requestRelaunchMethod;
                if ((!relaunchThroughThread || relaunchMethod != null)
                        && (ActivityRecreateFix.performStopLegacyMethod != null || ActivityRecreateFix.performStopMethod != null)) {
                    try {
                        // If the token or the main-thread object read here is null, control leaves
                        // the block and the plain recreate runs; any exception thrown inside the
                        // try gets the same fallback through the catch below.
                        Object token = ActivityRecreateFix.tokenField.get(activity);
                        if (token != null) {
                            Object mainThread = ActivityRecreateFix.mainThreadField.get(activity);
                            if (mainThread != null) {
                                Application application = activity.getApplication();
                                // The callback is registered and the CallbackRemover is posted
                                // before the restart call, so both are in place when it runs;
                                // posting only queues the remover, which runs on a later turn of
                                // the main handler.
                                ActivityRecreateFix.ActivityLifecycleCallback callback = new ActivityRecreateFix.ActivityLifecycleCallback(activity);
                                application.registerActivityLifecycleCallbacks(callback);
                                Handler handler = ActivityRecreateFix.mainHandler;
                                handler.post(new CallbackRemover(callback, token));
                                try {
                                    if (relaunchThroughThread) {
                                        // Invokes the relaunch method on the main-thread object
                                        // with the token followed by eight fixed arguments.
                                        relaunchMethod.invoke(mainThread, token, null, null, 0, false, null, null, false, false);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    // Posting the unregister in finally queues the callback's
                                    // removal even when the relaunch or recreate throws; that
                                    // exception then reaches the outer catch, and a second, plain
                                    // recreate follows.
                                    handler.post(new CallbackUnregisterTask(application, callback));
                                }
                                // Returning here skips the fallback, so a successful reflective
                                // restart happens once.
                                return;
                            }
                        }
                    }
                    catch (Throwable throwable) {
                        // falls back to a plain recreate below
                    }
                }
                // Reached when the reflective path was not eligible, a reflected value was null,
                // or anything inside the try threw.
                activity.recreate();
                return;
            }
            case 4: {
                V8_2.z((V8_2)target);
                return;
            }
            case 3: {
                M1_2.f((M1_2)target);
                return;
            }
            case 2: {
                VastElementPresenterImpl.c((VastElementPresenterImpl)target);
                return;
            }
            case 1: {
                VideoAdController controller = (VideoAdController)target;
                controller.refreshState();
                controller.notifyChanged();
                return;
            }
            case 0: 
        }
        // Kind 0 lands here: the view is looked up from the outer presenter's reference at run
        // time rather than held by this runnable.
        Objects.onNotNull((VastVideoAdPlayerView)((VastVideoPlayerPresenter$c)target).this$0.vastVideoPlayerViewReference.get(), new VastSetterConsumer(4));
    }
}
