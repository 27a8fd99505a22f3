package q1;

/** Stand-in for Compose's TextStyle as the obfuscated simple text node holds it (R8 name q1.Q); ActionCallback kind 7 only passes it on. */
public final class Q_2 {
}
