/*
 * Abstract ReviewBinder that also implements IReviewService and holds a zero static constant.
 */
package app.review.inapp;

public abstract class ReviewServiceStub extends ReviewBinder implements IReviewService {
    public static final int DESCRIPTOR_FLAGS;

    static {
        DESCRIPTOR_FLAGS = 0;
    }
}
