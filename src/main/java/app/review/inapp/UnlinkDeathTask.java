/*
 * Handles a lost connection by removing the manager's death recipient from the service binder and
 * clearing the service and the bound flag.
 */
package app.review.inapp;

public final class UnlinkDeathTask extends ReviewTask {
    public final ReviewServiceConnection connection;

    public UnlinkDeathTask(ReviewServiceConnection connection) {
        // No completion source is given, so run catches any exception from execute without
        // reporting it.
        super();
        this.connection = connection;
    }

    @Override
    public final void execute() {
        InAppReviewManager inAppReviewManager = this.connection.manager;
        inAppReviewManager.logger.log("unlinkToDeath");
        inAppReviewManager.service.asBinder().unlinkToDeath(inAppReviewManager.deathRecipient, 0);
        inAppReviewManager.service = null;
        inAppReviewManager.bound = false;
    }
}
