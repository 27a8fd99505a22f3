/*
 * Lets the d-pad change the rate-us dialog's star rating. On key events whose action is 0, left
 * lowers and right raises the rating by one, and the event is consumed.
 */
package app.dialog;

import android.content.DialogInterface;
import android.view.KeyEvent;

public final class PopupKeyListener implements DialogInterface.OnKeyListener {
    public final RateUsDialog panel;

    public PopupKeyListener(final RateUsDialog panel) {
        this.panel = panel;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, final int n, final KeyEvent keyEvent) {
        if (keyEvent != null && keyEvent.getAction() == 0) {
            final RateUsDialog panel = this.panel;
            // 21 and 22 are the d-pad left and right keys
            if (n == 21) {
                panel.setRating(panel.getRating() - 1);
                return true;
            }
            if (n == 22) {
                panel.setRating(panel.getRating() + 1);
                return true;
            }
        }
        // Other keys, other actions and null events return false, so the dialog handles them
        // normally.
        return false;
    }
}
