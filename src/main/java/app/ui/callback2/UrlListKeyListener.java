/*
 * A stateless key listener that forwards every key event to UrlListViewHolder.onItemKey. It
 * returns that method's result, so the static handler alone decides whether the key is consumed.
 */
package app.ui.callback2;

import android.view.KeyEvent;
import android.view.View;

import com.quanorel.player.iptv.ui.page.UrlManagerActivity;

public final class UrlListKeyListener implements View.OnKeyListener {
    public UrlListKeyListener() {
    }

    @Override // android.view.View.OnKeyListener
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        return UrlManagerActivity.UrlListViewHolder.onItemKey(view, keyCode, keyEvent);
    }


}
