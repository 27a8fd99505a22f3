/*
 * Drops the manager's link to the review service, then fails every outstanding completion source.
 */
package app.review.inapp;

public final class UnbindServiceTask extends ReviewTask {
    public final InAppReviewManager manager;

    public UnbindServiceTask(InAppReviewManager inAppReviewManager) {
        this.manager = inAppReviewManager;
    }

    @Override
    public final void execute() {
        InAppReviewManager inAppReviewManager = this.manager;
        // When no service is held, nothing is unbound, but the sources are still failed below.
        if (inAppReviewManager.service != null) {
            Object[] objArr = new Object[0];
            Registration instanceLogger = inAppReviewManager.logger;
            String actionMessage = "Unbind from service.";
            instanceLogger.log(actionMessage, objArr);

            ReviewServiceConnection reviewServiceConnection = inAppReviewManager.serviceConnection;
            inAppReviewManager.context.unbindService(reviewServiceConnection);
            // Resetting bound and clearing both references lets the next bind request start a
            // fresh bind.
            inAppReviewManager.bound = false;
            inAppReviewManager.service = null;
            inAppReviewManager.serviceConnection = null;
        }

        inAppReviewManager.notifyBinderDied();
    }
}
