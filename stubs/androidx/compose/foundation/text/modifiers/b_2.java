package androidx.compose.foundation.text.modifiers;

/**
 * Stand-in for Compose's TextAnnotatedStringNode under its R8 name (modifiers.b) with its text
 * substitution (a): only the fields and members app.player.ui.ReceiveActionHandler kind 6 and
 * app.dispatch2.DispatchingFunction1 kind 8 use.
 */
public final class b_2 {
    public q1.b_2 o;
    public q1.N_2 p;
    public Object q;
    public int s;
    public boolean t;
    public int u;
    public int v;
    public a_2 D;

    /** The node's layout scope; j is its density. */
    public Scope s1() {
        return new Scope();
    }

    public static final class Scope {
        public Object j;
        public q1.N_2 n;
    }

    public static final class a_2 {
        public final q1.b_2 a;
        public q1.b_2 b;
        public boolean c;
        public o0.e_2 d;

        public a_2(q1.b_2 original, q1.b_2 substitution) {
            this.a = original;
            this.b = substitution;
        }
    }
}
