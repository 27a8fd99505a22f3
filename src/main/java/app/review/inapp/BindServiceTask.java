/*
 * Runs a review request against the in-app review service, binding first when needed. It reads and
 * changes the manager's shared service, bound flag, connection and pending queue. A task runs at
 * once when a service is held and bound is false, is queued while bound is true, and otherwise is
 * queued before a new bind starts. If the system refuses the bind, every queued task fails and the
 * queue is emptied.
 */
package app.review.inapp;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.review.internal.zzu;

import java.util.ArrayList;
import java.util.Iterator;

import request.ReviewRequestTask;

public final class BindServiceTask extends ReviewTask {
    public final InAppReviewManager manager;
    public final ReviewRequestTask task;

    public BindServiceTask(InAppReviewManager inAppReviewManager, TaskCompletionSource source, ReviewRequestTask reviewTask) {
        super(source);
        this.manager = inAppReviewManager;
        this.task = reviewTask;
    }

    @Override
    public final void execute() {
        InAppReviewManager inAppReviewManager = this.manager;
        IReviewService service = inAppReviewManager.service;
        ArrayList pendingTasks = inAppReviewManager.pendingTasks;
        ReviewTask reviewTaskTask = this.task;
        Registration logger = inAppReviewManager.logger;

        if (service != null || inAppReviewManager.bound) {
            if (inAppReviewManager.bound) {
                logger.log("Waiting to bind to the service.");
                pendingTasks.add(reviewTaskTask);
                return;
            } else {
                reviewTaskTask.run();
                return;
            }
        }

        logger.log("Initiate binding to the service.");
        // The task is queued before binding so that a refused bind also fails this request in the
        // loop below.
        pendingTasks.add(reviewTaskTask);
        ReviewServiceConnection connection = new ReviewServiceConnection(inAppReviewManager);
        inAppReviewManager.serviceConnection = connection;
        // Bound is set before bindService so that a request arriving before the connection
        // callback is queued instead of starting a second bind.
        inAppReviewManager.bound = true;


        // Flag 1 is Context.BIND_AUTO_CREATE, and a false return means the system will not
        // connect.
        if (!inAppReviewManager.context.bindService(inAppReviewManager.bindIntent, connection, 1)) {
            logger.log("Failed to bind to the service.");
            inAppReviewManager.bound = false;

            // Fail every queued task because the service is unreachable
            Iterator iterator = pendingTasks.iterator();
            while (iterator.hasNext()) {
                ReviewTask task = (ReviewTask) iterator.next();
                zzu exception = new zzu();
                TaskCompletionSource completionSource = task.completionSource;

                // Tasks built without a completion source are dropped without any report.
                if (completionSource != null) {
                    completionSource.trySetException(exception);
                }
            }

            pendingTasks.clear();
        }
    }
}
