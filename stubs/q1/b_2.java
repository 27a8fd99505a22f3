package q1;

/** Stand-in for Compose's AnnotatedString under its R8 name q1.b: the app.player.ui kind classes compare it and read its text b. */
public final class b_2 {
    public String b;
}
