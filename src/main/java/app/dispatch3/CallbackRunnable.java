/*
 * A Runnable that stores up to three objects and an int type. On run, it casts them to the classes
 * that type demands and performs one deferred action: reset a click-through guard and log a bad
 * URL, forward to an ad helper, rename a saved playlist, queue a callback task on an executor, or
 * report a prepared camera surface. Which field holds what depends on the type, so the constructor
 * call and the type must agree, or run throws ClassCastException.
 */
package app.dispatch3;

import app.callbacks.ShutdownDispatchConsumer;

import android.hardware.camera2.CameraCaptureSession;
import android.view.Surface;

import app.tasks2.UserDeleteTask;
import async.CallbackExecutor;
import async.ResultCallback2;
import camera.SessionCallbacks;
import com.quanorel.player.iptv.bean.UrlListItem;
import com.quanorel.player.iptv.db.favorite.FavoriteSeriesDB;
import com.inmobi.media.ec;
import com.inmobi.media.v6_2;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.Objects;

public final class CallbackRunnable implements Runnable {
    public final Object owner;
    public final int type;
    public final Object data;
    public final Object extra;

    /**
     * This three-argument form fixes type 2: data is the first string and extra the second, in
     * that order, for the rename call.
     */
    public CallbackRunnable(UrlListItem owner, String data, String extra) {
        this.type = 2;
        this.owner = owner;
        this.data = data;
        this.extra = extra;
    }

    /**
     * In this form extra comes before data, which matches how ClickThroughHandler passes the
     * handler action and then the URL for type 0.
     */
    public CallbackRunnable(Object owner, Object extra, Object data, int type) {
        this.type = type;
        this.owner = owner;
        this.extra = extra;
        this.data = data;
    }

    public final void run() {
        switch (this.type) {
            case 0: {
                // The link could not be opened: accept clicks again and log the URL.
                ClickThroughHandler clickthroughhandler = (ClickThroughHandler)this.owner;
                // Clearing the flag lets the next handleUrl call start a new link attempt instead
                // of taking the already-clicked path.
                clickthroughhandler.clicked.set(Boolean.FALSE);
                ShutdownDispatchConsumer consumer = new ShutdownDispatchConsumer(6);
                // The optional handler action is passed to the consumer only when it is non-null.
                Objects.onNotNull((Runnable)this.extra, consumer);
                LogDomain logdomain = LogDomain.VAST;
                String message = "Seems to be an invalid URL: " + (String)this.data;
                Object[] objectArray = new Object[0];
                clickthroughhandler.logger.error(logdomain, message, objectArray);
                return;
            }
            case 1: {
                v6_2 v62 = (v6_2)this.extra;
                String string = (String)this.data;
                v6_2.a((ec)this.owner, v62, string);
                return;
            }
            case 2: {
                String string = (String)this.data;
                String string2 = (String)this.extra;
                FavoriteSeriesDB.renamePlayListAndServerUrl((UrlListItem)this.owner, string, string2);
                return;
            }
            case 3: {
                CallbackExecutor callbackexecutor = (CallbackExecutor)this.owner;
                Object resultCallback = (ResultCallback2)this.data;
                Runnable runnable = (Runnable)this.extra;
                // The runnable and result callback are wrapped in a task of kind 10 and handed to
                // the CallbackExecutor's executor, so that executor decides when and where the
                // work runs.
                UserDeleteTask task = new UserDeleteTask(10, runnable, resultCallback);
                callbackexecutor.executor.execute(task);
                return;
            }
            // Any type outside 0 to 3 ends up here. owner must then be a SessionCallbacks.Adapter,
            // extra the capture session and data the Surface.
            default:
                ((SessionCallbacks.Adapter)this.owner).callback.onSurfacePrepared((CameraCaptureSession)this.extra, (Surface)this.data);
        }
    }
}
