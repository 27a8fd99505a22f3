/*
 * A focus listener whose callback does nothing on any focus change.
 */
package app.dialog;

import android.view.View;

public final class EmptyFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(final View view, final boolean b) {
    }
}
