// Stand-in for a library internal that R8 renamed in the built app (its library is not identified); only
// the members that the SDK branch of app/callbacks2/TaskRunner2 calls. No app code posts that kind.
package w;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class q_2 {
    public Executor c;
    public f_2 e;
    public Reopener i;
    public androidx.camera.core.impl.y_2 a;

    public void L() {
    }

    public void u(String message, Throwable error) {
    }

    public void F(f_2 state) {
    }

    public enum f_2 {
        OPENING, REOPENING
    }

    public static class Reopener {
        public void b() {
        }
    }

    public static class e_2 {
        public q_2 this$0;

        public static class a_2 {
            public AtomicBoolean b = new AtomicBoolean();
            public e_2 this$1;
        }
    }
}
