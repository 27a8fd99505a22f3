/*
 * Holds a canceled flag and a listener. Setting a listener first waits out any cancellation in
 * progress, then fires the new listener at once if the signal was already canceled.
 */
package compat.util;

import androidx.annotation.Nullable;

@Deprecated
public final class CancellationSignal {
    public boolean canceled;
    public OnCancelListener onCancelListener;
    public boolean inProgress;

    public interface OnCancelListener {
        void onCancel();
    }

    public final void setOnCancelListener(@Nullable OnCancelListener onCancelListener) {
        synchronized (this) {
            // Blocks while a cancellation is running; an interrupt is swallowed, so the loop
            // simply waits again.
            while (this.inProgress) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // Setting the same listener again returns early, so it is never fired twice by this
            // method.
            if (this.onCancelListener == onCancelListener) {
                return;
            }
            this.onCancelListener = onCancelListener;
            if (!this.canceled || onCancelListener == null) {
                return;
            }
        }
        // the listener is notified outside the lock
        onCancelListener.onCancel();
    }
}
