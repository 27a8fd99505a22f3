/*
 * Abstract ReviewBinder subclass that declares no members of its own.
 */
package app.review.inapp;

public abstract class ReviewServiceBase extends ReviewBinder {
}
