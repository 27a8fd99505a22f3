/*
 * Wraps a Dispatcher so that its dispatch call can be handed to a thread or executor as a
 * Runnable.
 */
package discovery;

public final class DispatchRunnable implements Runnable {
    public final Dispatcher owner;

    public DispatchRunnable(Dispatcher owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.dispatch();
    }
}
