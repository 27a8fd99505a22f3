package dispatch;

import tasks.ResultTask;
import worker.Dispatcher;

/**
 * Runnable whose kind selects the work. Kind 0 runs Lifecycles.runPosted on the target; any other
 * kind posts a ResultTask of kind 7 for the Dispatcher onto that dispatcher's executor.
 */
public final class DispatchRunnable implements Runnable {

    public final int kind;

    public final Object target;

    public DispatchRunnable(Object self, int kind) {
        this.kind = kind;

        this.target = self;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Object self = this.target;

        switch (kind) {

            case 0:
                Lifecycles.runPosted((Lifecycles) self);
                break;

            default:
                Dispatcher dispatcher = (Dispatcher) self;

                // The task is queued on dispatcher.executor, so it runs later rather than inside
                // this run().
                ResultTask task = new ResultTask(dispatcher, 7);

                dispatcher.executor.post(task);

                break;
        }
    }
}
