// Stand-in for a library internal that R8 renamed q1.N_2 in the built app (Compose's TextStyle as the obfuscated
// text node holds it, and a layout result's input); only the members that the library branches of the app's kind
// classes app.adbanner.DeferredAction (else branch: a.a) and ReceiveActionHandler kind 6 (c compares layout-relevant
// attributes) use. No app code builds those kinds.
package q1;

public class N_2 {
    public Input a;

    public static class Input {
        public Object a;
    }

    public boolean c(N_2 other) {
        return this == other;
    }
}
