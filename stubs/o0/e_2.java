package o0;

import java.util.List;

/**
 * Stand-in for Compose's MultiParagraphLayoutCache under its R8 name o0.e: only the fields and
 * members app.player.ui.ReceiveActionHandler kind 6 touches.
 */
public final class e_2 {
    public q1.b_2 a;
    public Object b;
    public int c;
    public boolean d;
    public int e;
    public int f;
    public List<Object> g;
    public q1.Q_2 k;
    public Object l;
    public Object n;
    public long o;

    public e_2(q1.b_2 text, q1.Q_2 style, Object fontFamilyResolver, int overflow, boolean softWrap, int maxLines, int minLines, List<Object> placeholders) {
        this.a = text;
        this.k = style;
        this.b = fontFamilyResolver;
        this.c = overflow;
        this.d = softWrap;
        this.e = maxLines;
        this.f = minLines;
        this.g = placeholders;
    }

    /** Sets the density the cache lays out with. */
    public void b(Object density) {
        this.l = density;
    }
}
