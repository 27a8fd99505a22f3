package L0;

/** Stand-in for an obfuscated Compose-internal value (R8 name L0.y) that ActionCallback kind 0 passes on; no members are used. */
public final class y_2 {
}
