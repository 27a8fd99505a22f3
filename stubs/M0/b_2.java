package M0;

/**
 * Stand-in for an obfuscated Compose-internal value class (R8 name M0.b) packed in a long: the
 * app.player.ui kind classes cast to it, read a and build one from a packed value.
 */
public final class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
