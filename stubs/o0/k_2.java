package o0;

/**
 * Stand-in for Compose's TextStringSimpleNode under its R8 name o0.k with its text substitution
 * (a): only the fields and members app.player.ui.ActionCallback kind 7 uses.
 */
public final class k_2 {
    public String o;
    public q1.Q_2 p;
    public t1.d_2.a_2 q;
    public int r;
    public boolean s;
    public int t;
    public int u;
    public a_2 y;

    /** The node's layout scope; i is its density. */
    public Scope r1() {
        return new Scope();
    }

    public static final class Scope {
        public Object i;
        // The layout cache's fields that app.transfer.send.ActionDispatcher kind 7 reads: text a, style
        // inputs c-f, j, n, layout direction o, constraints p, and l.
        public String a;
        public Object c;
        public Object d;
        public Object e;
        public Object f;
        public Object j;
        public Object l;
        public Object n;
        public Object o;
        public long p;
    }

    public static final class a_2 {
        public final String a;
        public String b;
        public f_2 d;

        public a_2(String original, String substitution) {
            this.a = original;
            this.b = substitution;
        }
    }
}
