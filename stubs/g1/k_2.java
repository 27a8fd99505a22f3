package g1;

/** Stand-in for Compose's node invalidation helpers under their R8 name g1.k: f(node) gives the node's layout node, M()/K() invalidate its measurement and layout. */
public final class k_2 {
    public static k_2 f(Object node) {
        return new k_2();
    }

    public void M() {
    }

    public void K() {
    }
}
