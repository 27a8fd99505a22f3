// Stand-in for a library internal that R8 renamed q1.N_2 in the built app (Compose's TextLayoutResult: its layout
// input a, whose a is the text, its paragraph b and size c; the obfuscated text nodes also hold it as their style);
// only the members that the library branches of the app's kind classes use: app.adbanner.DeferredAction (else
// branch: a.a), app.player.ui.ReceiveActionHandler kind 6 (c(other) compares layout-relevant attributes),
// app.dispatch2.DispatchingFunction1 kind 8 and app.transfer.send.ActionDispatcher kind 7 (build one from a, b, c).
// No app code builds those kinds. (One class now: the former N_2.kt twin is folded in.)
package q1;

public class N_2 {
    public M_2 a;
    public Object b;
    public Object c;

    public N_2(M_2 a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public boolean c(N_2 other) {
        return this == other;
    }
}
