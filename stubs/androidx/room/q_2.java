// Stand-in for Room's internal serial transaction executor (not public API of the served Room); only the
// member that app/task/TaskRunnable kind 8 calls after the task it wraps.
package androidx.room;

public class q_2 {
    /**
     * Empty here, while Room's serial transaction executor runs the next queued task from this
     * call.
     */
    public void a() {
    }
}
