/*
 * Receives every lifecycle event of the owner it observes, but acts only when that event is
 * ON_DESTROY.
 */
package remote.common.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class StartContractForResultObserver implements LifecycleEventObserver {

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        // All other events pass through with no effect.
        if (Lifecycle.Event.ON_DESTROY == event) {
            throw null;
        }
    }

}
