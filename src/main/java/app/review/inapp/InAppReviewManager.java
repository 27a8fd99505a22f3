/*
 * Holds the connection state of one client of the review service: the bind intent, the bound flag,
 * the current connection and service interface, queued tasks and outstanding completion sources.
 * Tasks act on these fields directly, and getHandler supplies the background thread they are
 * posted to. notifyBinderDied fails all outstanding completion sources while holding lock.
 */
package app.review.inapp;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

public final class InAppReviewManager {
    /**
     * Static map from service action to Handler, guarded by synchronizing on the map itself.
     * Because the action is a fixed string, all instances share one thread.
     */
    public static final HashMap handlerThreads = new HashMap();
    public final Context context;
    public final String serviceAction;
    public final Intent bindIntent;
    /**
     * The field is final and wraps null, so get() always returns null.
     */
    public final WeakReference listenerRef;
    public boolean bound;

    @Nullable
    public ReviewServiceConnection serviceConnection;

    @Nullable
    public IReviewService service;

    public final ArrayList pendingTasks = new ArrayList();
    /**
     * Guarded by lock. An entry is removed when its task completes, and all entries are failed and
     * cleared when the binder dies.
     */
    public final HashSet completionSources = new HashSet();
    public final Object lock = new Object();
    public final ServiceDeathRecipient deathRecipient = new ServiceDeathRecipient(this);
    public final AtomicInteger requestCounter = new AtomicInteger(0);
    public final Registration logger;

    public InAppReviewManager(Context context, Registration logger, Intent intent) {
        this.serviceAction = "com.google.android.finsky.inappreviewservice.InAppReviewService";
        this.context = context;
        this.logger = logger;
        this.bindIntent = intent;
        WeakReference weakReference = new WeakReference(null);
        this.listenerRef = weakReference;
    }

    // One handler thread per service action, shared across instances
    public final Handler getHandler() {
        synchronized (handlerThreads) {
            if (!handlerThreads.containsKey(this.serviceAction)) {
                // Priority 10 is Process.THREAD_PRIORITY_BACKGROUND.
                HandlerThread handlerThread = new HandlerThread(serviceAction, 10);
                handlerThread.start();
                HashMap handlerThreads = this.handlerThreads;
                String serviceAction = this.serviceAction;
                Handler handler = new Handler(handlerThread.getLooper());
                handlerThreads.put(serviceAction, handler);
            }
            return (Handler) handlerThreads.get(serviceAction);
        }
    }


    public final void notifyBinderDied() {
        synchronized (this.lock) {
            HashSet hashSet = this.completionSources;
            Iterator iterator = hashSet.iterator();
            while (iterator.hasNext()) {
                TaskCompletionSource source = (TaskCompletionSource) iterator.next();
                // Each source gets its own exception, and trySetException leaves sources that have
                // already completed untouched.
                RemoteException exception = new RemoteException(String.valueOf(this.serviceAction).concat(" : Binder has died."));
                source.trySetException(exception);
            }
            this.completionSources.clear();
        }
    }
}
