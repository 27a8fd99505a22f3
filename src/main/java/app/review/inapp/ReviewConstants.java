/*
 * Holds one static int constant, set to zero in a static initializer.
 */
package app.review.inapp;

public final class ReviewConstants {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        ReviewConstants.class.getClassLoader();
    }
}
