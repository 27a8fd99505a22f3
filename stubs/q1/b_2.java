package q1;

/** Stand-in for Compose's AnnotatedString under its R8 name q1.b (app.player.ui.ReceiveActionHandler kind 6 only compares and passes it). */
public final class b_2 {
}
