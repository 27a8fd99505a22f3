/*
 * The contract for something that can be cancelled and queried for that state.
 */
package rx.subscription;

public interface Subscription {
    boolean isUnsubscribed();

    void unsubscribe();
}
