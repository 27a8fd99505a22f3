/*
 * Single-method interface with an execute hook that takes no arguments and returns nothing.
 */
package app.review.inapp;

public interface ReviewCallback {
    void execute();
}
