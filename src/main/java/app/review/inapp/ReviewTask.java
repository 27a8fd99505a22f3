/*
 * Runnable base for review work: subclasses implement execute, and run turns any thrown Exception
 * into a failure of the optional completion source.
 */
package app.review.inapp;

import androidx.annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class ReviewTask implements Runnable {
    @Nullable
    public final TaskCompletionSource completionSource;

    public ReviewTask() {
        this.completionSource = null;
    }

    public ReviewTask(@Nullable TaskCompletionSource source) {
        this.completionSource = source;
    }

    public abstract void execute();

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            // With no source, the exception is caught and dropped; Errors are not caught at all.
            if (this.completionSource != null) {
                this.completionSource.trySetException(e);
            }
        }
    }
}
