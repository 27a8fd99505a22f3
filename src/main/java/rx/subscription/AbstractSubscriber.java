/*
 * A base subscriber whose unsubscription state lives in an owned SubscriptionGroup. isUnsubscribed
 * reads the group's flag and unsubscribe delegates to it, while subclasses supply onNext and
 * onError.
 */
package rx.subscription;

import app.subscriptions.SubscriptionGroup;

public abstract class AbstractSubscriber<T> implements Subscription {
    public final SubscriptionGroup subscriptions = new SubscriptionGroup();

    public abstract void onError(Throwable error);

    public abstract void onNext(T value);

    @Override
    public final boolean isUnsubscribed() {
        return this.subscriptions.unsubscribed;
    }

    @Override
    public final void unsubscribe() {
        this.subscriptions.unsubscribe();
    }
}
