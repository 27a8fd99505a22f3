// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package w;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public class q_2 {
    public Executor c;
    public f_2 e;
    public Reopener i;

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
