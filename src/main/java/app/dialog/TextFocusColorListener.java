/*
 * Turns a text view opaque white when it gains focus and half-transparent white when it loses
 * focus. Views that are not TextViews are left untouched.
 */
package app.dialog;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public final class TextFocusColorListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(final View view, final boolean b) {
        if (view instanceof TextView) {
            if (b) {
                ((TextView)view).setTextColor(Color.parseColor("#ffffffff"));
                return;
            }
            ((TextView)view).setTextColor(Color.parseColor("#80ffffff"));
        }
    }
}
