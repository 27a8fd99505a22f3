package t1;

/** Stand-in for Compose's FontFamily under its R8 name t1.d; a_2 is its Resolver, which ActionCallback kind 7 only passes on. */
public final class d_2 {
    /**
     * Empty, unlike Compose's Resolver, which declares resolve.
     */
    public interface a_2 {
    }
}
