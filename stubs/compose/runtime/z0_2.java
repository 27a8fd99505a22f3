// Stand-in for Compose runtime's Recomposer internals under the build's R8 names (its lock, state,
// pending snapshot changes and state derivation, which no public API exposes), reached only from
// the library branches of the merged app/search/SearchResultCallback (kind other than 0) and
// app/player/ui/PlayerUiCallback (else: the effect job's completion). Only the members those branches
// use; nothing in the app makes one.
package compose.runtime;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;

public final class z0_2 {
    public final Object b = new Object();
    public final State t = new State();
    /** The running effect job, its pending work and the close cause. */
    public EffectJob c;
    public Object q;
    public Throwable d;
    public final Pending g = new Pending();

    public CancellableContinuation<Unit> y() {
        return null;
    }

    public enum d_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    /** The state flow: its value, and i(expected, update) sets it. */
    public static final class State {
        private Object value = d_2.Inactive;

        public Object getValue() {
            return value;
        }

        /**
         * Sets update and returns true whatever the current value is, where
         * MutableStateFlow.compareAndSet changes the value only when it equals expected and
         * otherwise returns false.
         */
        public boolean i(Object expected, Object update) {
            value = update;
            return true;
        }
    }

    /** The effect job: b cancels it, U registers a completion handler. */
    public static final class EffectJob {
        public void b(java.util.concurrent.CancellationException cause) {
        }

        public Object U(kotlin.jvm.functions.Function1<? super Throwable, Unit> handler) {
            return null;
        }
    }

    public static final class Pending {
        public final java.util.Set<Object> values = new java.util.HashSet<>();

        public void d(Object value) {
            values.add(value);
        }
    }
}
