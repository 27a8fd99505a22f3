package L0;

/** Stand-in for an obfuscated Compose-internal receiver (R8 name L0.q) that ActionCallback kind 0 and PlayerUiCallback kind 0 hand a y_2 to (through f and e). */
public interface q_2 {
    void f(y_2 value);

    void e(y_2 value);
}
