package androidx.media3.ui;

import android.widget.PopupWindow;
import androidx.media3.common.Player;

/**
 * Stand-in for an obfuscated internal of media3's PlayerControlView as the app's code names it
 * (c = the control view, i = its text-track "None" row click target). Only the members that
 * app.main.PlayerClickListener kind 1 reads: the control view's player (j0) and settings window (k); for the
 * same rows' merged lambdas in app.ui.listener.ClickListener kind 0 and app.ui.callback2.ClickHandler kind 3 also
 * its settings adapter's row texts and its resources (named as that code names them); and the static click
 * handler `a` that app.dispatch3.ClickDispatcher kind 2 calls.
 */
public final class c_2 {
    public Player j0;
    public PopupWindow k;
    public SettingsAdapter adapter;
    public android.content.res.Resources resources;

    public static final class SettingsAdapter {
        public String[] labels;
    }

    public static void a(c_2 target) {
    }

    public static final class i_2 {
        public c_2 this$0$;
    }
    // app.pick.file.GuardedTaskRunner kind 9.
    public void o() {
    }

    // app.handlers.ControlClickListener's else branch: a settings row click (row 0 playback speed,
    // row 1 audio track, else the window closes). The row holder, its control view, the settings
    // button the window is anchored at, the two rows' option lists and the call that shows them.
    public android.view.View anchorView;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> firstOptions;
    public androidx.recyclerview.widget.RecyclerView.Adapter<?> secondOptions;

    public void showPopup(androidx.recyclerview.widget.RecyclerView.Adapter<?> options, android.view.View anchor) {
    }

    public static final class ItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public c_2 control;

        public ItemHolder(android.view.View itemView) {
            super(itemView);
        }
    }
}
