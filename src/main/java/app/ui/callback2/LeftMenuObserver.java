package app.ui.callback2;

import androidx.lifecycle.Observer;

import com.quanorel.player.iptv.ui.page.LeftMenuFragment;

/**
 * An observer that asks the left menu fragment to refresh its pro menu whenever a value is
 * emitted. The value is unboxed as a Boolean but otherwise ignored, so unboxing a null value would
 * throw before the refresh.
 */
public final class LeftMenuObserver implements Observer {
    public final LeftMenuFragment fragment;

    public LeftMenuObserver(LeftMenuFragment leftMenuFragment) {
        this.fragment = leftMenuFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object value) {
        ((Boolean) value).booleanValue();
        this.fragment.refreshProMenu();
    }


}
