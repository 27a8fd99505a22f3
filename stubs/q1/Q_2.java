// Stand-in for Compose's TextStyle under its R8 name (q1.Q) in the built app; d is its copy with new attributes. Only
// what the library branches of the app's kind classes (ActionCallback kind 7, DispatchingFunction1 kind 8,
// ActionDispatcher) touch; no app code builds those kinds.
package q1;

public final class Q_2 {
    public static Object d(Object style, long color, long fontSize, Object fontWeight, long letterSpacing, int align,
            long lineHeight, int mask) {
        return style;
    }
}
