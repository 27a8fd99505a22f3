/*
 * Holds one shared static Registration logger created with a fixed tag.
 */
package app.review.inapp;

public final class ReviewUtils {
    public static final Registration LOGGER;

    static {
        String tag = "PhoneskyVerificationUtils";
        LOGGER = new Registration(tag.toString());
    }
}
