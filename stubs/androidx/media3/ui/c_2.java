package androidx.media3.ui;

import android.widget.PopupWindow;
import androidx.media3.common.Player;

/**
 * Stand-in for an obfuscated internal of media3's PlayerControlView as the app's code names it
 * (c = the control view, i = its text-track "None" row click target). Only the members that
 * app.main.PlayerClickListener kind 1 and app.dispatch3.ClickDispatcher kind 7 read: the control view's player (j0)
 * and settings window (k); and the static click handler `a` that ClickDispatcher kind 2 calls.
 */
public final class c_2 {
    public Player j0;
    public PopupWindow k;

    public static void a(c_2 target) {
    }

    public static final class i_2 {
        public c_2 this$0$;
    }
    // app.pick.file.GuardedTaskRunner kind 9.
    public void o() {
    }
}
