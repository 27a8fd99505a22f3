// Stand-in for a Jetpack Compose internal that R8 renamed q1.N_2 in the built app (a text layout result: its input a,
// its multi-paragraph b, its size c); only the members that the library branches of the app's kind classes
// (DeferredAction else branch, DispatchingFunction1 kind 8, ActionDispatcher, ReceiveActionHandler kind 6) touch.
// No app code builds those kinds.
package q1;

public class N_2 {
    public final M_2 a;
    public final Object b;
    public final Object c;

    public N_2(M_2 a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    /** Whether the layout-relevant attributes equal other's. */
    public boolean c(N_2 other) {
        return this == other;
    }
}
