/*
 * Holds the work scheduler and runnable scheduler it is constructed with, plus a map of runnables.
 * The constructor only stores the two schedulers and creates that map empty.
 */
package app.work.scheduling;

import androidx.annotation.NonNull;
import androidx.work.Logger;

import tasks.RunnableScheduler;

import java.util.HashMap;

public final class DelayedWorkTracker {
    /**
     * Log tag built with the WorkManager Logger prefix.
     */
    public static final String TAG = Logger.tagWithPrefix("DelayedWorkTracker");
    public final WorkScheduler scheduler;
    public final RunnableScheduler runnableScheduler;
    /**
     * Raw HashMap with no declared key or value types, empty after construction.
     */
    public final HashMap runnables;

    public DelayedWorkTracker(@NonNull WorkScheduler scheduler, @NonNull RunnableScheduler runnableScheduler) {
        this.scheduler = scheduler;
        this.runnableScheduler = runnableScheduler;
        this.runnables = new HashMap<>();
    }
}
