// Stand-in for a shrunk library internal (the shrinker's name, with no public class of that name in the served
// library) that an app kind class's library branch reaches: only the members it touches. Nothing in the app
// makes one, so the branch never runs.
package r7;

public class b_2 {
    public static void a(Object identifier) {
    }

    public static void b(Object identifier, s7.d_2 value) {
    }
}
