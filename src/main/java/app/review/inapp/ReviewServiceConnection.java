/*
 * Receives the system's bind callbacks for one manager and logs them. It hands the real work to
 * tasks posted on the manager's shared handler thread: either a connect task carrying the new
 * binder, or a task that unlinks the death recipient and clears the service.
 */
package app.review.inapp;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

public final class ReviewServiceConnection implements ServiceConnection {
    public final InAppReviewManager manager;


    public ReviewServiceConnection(InAppReviewManager inAppReviewManager) {
        this.manager = inAppReviewManager;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        InAppReviewManager inAppReviewManager = this.manager;
        Registration logger = inAppReviewManager.logger;
        String logMessage = "ServiceConnectionImpl.onServiceConnected(%s)";
        logger.log(logMessage, componentName);

        // ServiceConnection callbacks arrive on the main thread, so posting moves this work onto
        // the handler thread, where it runs in order with the other posted tasks.
        ConnectServiceTask connectTask = new ConnectServiceTask(this, iBinder);

        Handler handler = inAppReviewManager.getHandler();
        handler.post(connectTask);
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        InAppReviewManager inAppReviewManager = this.manager;
        Registration logger = inAppReviewManager.logger;

        String logMessage = "ServiceConnectionImpl.onServiceDisconnected(%s)";
        logger.log(logMessage, componentName);

        UnlinkDeathTask unlinkTask = new UnlinkDeathTask(this);
        Handler handler = inAppReviewManager.getHandler();
        handler.post(unlinkTask);
    }
}
