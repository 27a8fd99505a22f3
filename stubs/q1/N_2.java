package q1;

/** Stand-in for Compose's TextStyle as the obfuscated text node holds it; c compares layout-relevant attributes (ReceiveActionHandler kind 6). */
public final class N_2 {
    public boolean c(N_2 other) {
        return this == other;
    }
}
