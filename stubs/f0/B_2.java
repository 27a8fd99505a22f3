package f0;

/** Stand-in for an obfuscated Compose-internal node (R8 name f0.B) read by app.player.ui.ReceiveActionHandler kind 1: its flag s and its callback t. */
public final class B_2 {
    public boolean s;
    public kotlin.jvm.functions.Function0<kotlin.Unit> t;
}
