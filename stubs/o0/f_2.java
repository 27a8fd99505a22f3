package o0;

/**
 * Stand-in for Compose's ParagraphLayoutCache under its R8 name o0.f: only the fields and members
 * app.player.ui.ActionCallback kind 7 touches.
 */
public final class f_2 {
    public String a;
    public q1.Q_2 b;
    public t1.d_2.a_2 c;
    public int d;
    public boolean e;
    public int f;
    public int g;
    public long q;
    public Object density;

    public f_2(String text, q1.Q_2 style, t1.d_2.a_2 fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines) {
        this.a = text;
        this.b = style;
        this.c = fontFamilyResolver;
        this.d = overflow;
        this.e = softWrap;
        this.f = maxLines;
        this.g = minLines;
    }

    /** Re-evaluates the cache after its inputs changed. */
    public void b() {
    }

    /** Sets the density the cache lays out with. */
    public void c(Object density) {
        this.density = density;
    }
}
