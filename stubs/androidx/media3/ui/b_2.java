// Stand-in for a Media3 UI internal that R8 renamed androidx.media3.ui.b_2 in the built app (the time bar's
// private scrubber fields); only the members the branch of the app's kind class app.ad.events.TaskDispatcher
// (kind 14) uses. No app code posts that kind.
package androidx.media3.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;

public class b_2 extends View {
    public Rect a = new Rect();
    public ValueAnimator E = new ValueAnimator();
    public boolean G;
    public float F;

    public b_2(Context context) {
        super(context);
    }
}
