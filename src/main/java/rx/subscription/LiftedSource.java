/*
 * Stores an Operator, an action that takes a subscriber, for callers to read later.
 */
package rx.subscription;

import app.functions.Action;

public class LiftedSource<T> {
    public final Operator<T> operator;

    public interface Operator<T> extends Action<Subscriber<? super T>> {
    }

    public LiftedSource(Operator<T> operator) {
        this.operator = operator;
    }
}
