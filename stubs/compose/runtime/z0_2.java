// Stand-in for Compose runtime's Recomposer internals under the build's R8 names (its lock, state,
// pending snapshot changes and state derivation, which no public API exposes), reached only from
// the library branch (kind other than 0) of the merged app/search/SearchResultCallback. Only the
// members that branch calls; nothing in the app makes one.
package compose.runtime;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class z0_2 {
    public final Object b = new Object();
    public final MutableStateFlow<d_2> t = StateFlowKt.MutableStateFlow(d_2.Inactive);
    public final Pending g = new Pending();

    public CancellableContinuation<Unit> y() {
        return null;
    }

    public enum d_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

    public static final class Pending {
        public final java.util.Set<Object> values = new java.util.HashSet<>();

        public void d(Object value) {
            values.add(value);
        }
    }
}
