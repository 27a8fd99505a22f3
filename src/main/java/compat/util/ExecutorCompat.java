/*
 * Adapts an Android Handler to the Executor interface, so each submitted task is posted to the
 * handler's message queue instead of running inline.
 */
package compat.util;

import android.os.Handler;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ExecutorCompat {

    public static final class HandlerExecutor implements Executor {
        public final Handler mHandler;

        public HandlerExecutor(@NonNull Handler handler) {
            this.mHandler = handler;
        }

        @Override
        public final void execute(@NonNull Runnable runnable) {
            // getClass() throws NullPointerException for a null runnable before anything is
            // posted.
            runnable.getClass();
            // Handler.post returns false when the handler's looper is exiting, and that refusal is
            // turned into RejectedExecutionException.
            if (this.mHandler.post(runnable)) {
                return;
            }
            throw new RejectedExecutionException(this.mHandler + " is shutting down");
        }
    }

    @NonNull
    public static HandlerExecutor create(@NonNull Handler handler) {
        return new HandlerExecutor(handler);
    }
}
