/*
 * Callable whose action is fixed by its kind. Kind 0 returns the result of sf.a for a string and a
 * z5_2. Any other kind wraps a callable and a callback in a TaskDispatcher, submits it to the
 * executor and returns what submit returns.
 */
package app.iptv.callbacks;

import com.inmobi.media.sf;
import com.inmobi.media.z5_2;

import java.util.concurrent.Callable;

import app.tasks2.TaskDispatcher;
import tasks.ResultCallback2;
import tasks.TaskExecutor;

public final class SubmitCallable implements Callable {
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final int kind;

    public SubmitCallable(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return sf.a((sf)this.arg1, (String)this.arg2, (z5_2)this.arg3);
            default:
                TaskExecutor taskExecutor = (TaskExecutor)this.arg1;
                return taskExecutor.executor.submit(new TaskDispatcher(14, (Callable)this.arg2, (ResultCallback2)this.arg3));
        }
    }
}
