// Stand-in for a library internal that the built app names session.StreamSession (the library is not identified;
// R8 merged its hand-over of queued items into the app's kind class app.dispatch3.MultiTaskRunnable2, default
// kind). Only the members that branch uses; no app code posts that kind.
package session;

import java.util.ArrayList;
import java.util.List;

public class StreamSession {
    public final Object lock = new Object();
    public final List<Object> pending = new ArrayList<>();

    public void deliver(List<Object> items) {
    }
}
