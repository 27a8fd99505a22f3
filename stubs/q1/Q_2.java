package q1;

/**
 * Stand-in for Compose's TextStyle as the obfuscated simple text node holds it (R8 name q1.Q); ActionCallback kind 7
 * only passes it on, and d (its merge of style attributes) gives the style back, for the library branches of
 * app.dispatch2.DispatchingFunction1 kind 8 and app.transfer.send.ActionDispatcher kind 7. (One class now: the former
 * Q_2.kt twin is folded in.)
 */
public final class Q_2 {
    public static Object d(Object style, long color, long fontSize, Object fontWeight, long letterSpacing, int align,
            long lineHeight, int mask) {
        return style;
    }
}
