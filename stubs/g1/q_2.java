package g1;

/** Stand-in for Compose's draw invalidation helper under its R8 name g1.q: a(node) invalidates the node's drawing. */
public final class q_2 {
    public static void a(Object node) {
    }
}
