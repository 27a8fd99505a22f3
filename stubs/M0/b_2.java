package M0;

/** Stand-in for an obfuscated Compose-internal class (R8 name M0.b) that app.player.ui.ReceiveActionHandler kind 1 casts its argument to; no members are used. */
public final class b_2 {
}
