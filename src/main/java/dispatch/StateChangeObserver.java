/*
 * Lifecycle observer that forwards every state change to the static Lifecycles.handleStateChange,
 * together with its stored Lifecycles owner and StateHolder.
 */
package dispatch;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StateChangeObserver implements LifecycleEventObserver {

    public final StateHolder handler;

    public final Lifecycles owner;

    public StateChangeObserver(final Lifecycles owner, final StateHolder handler) {
        this.handler = handler;

        this.owner = owner;

    }

    @Override
    public final void onStateChanged(final LifecycleOwner source, final Lifecycle.Event event) {
        Lifecycles observer = this.owner;
        // The handler is passed first and the owner second, followed by the event source and the
        // event.
        Lifecycles.handleStateChange(this.handler, observer, source, event);
    }
}
