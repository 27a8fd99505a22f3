package g0;

/** Stand-in for an obfuscated Compose-internal state (R8 name g0.x0): ActionCallback kind 1 maps an offset through c(k, offset, j). */
public final class x0_2 {
    public Object k;
    public Object j;

    public long c(Object k, long offset, Object j) {
        return offset;
    }
}
