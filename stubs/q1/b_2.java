package q1;

/** Stand-in for Compose's AnnotatedString under its R8 name q1.b: the app.player.ui kind classes compare it and read its text b. */
public final class b_2 {
    public String b;

    /**
     * The text stays null, while Compose's AnnotatedString always takes its text.
     */
    public b_2() {
    }

    /** As app.transfer.send.ActionDispatcher kind 7 builds one from a plain text. */
    public b_2(String text) {
        this.b = text;
    }
}
