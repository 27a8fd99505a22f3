/*
 * Handles raw key events on the contact-us dialog's root view. Every keycode is logged, and the
 * down key moves focus to the policy text when the binding and that view exist.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import com.quanorel.player.iptv.databinding.DialogContactUsBinding;

import app.handlers.RemoteConfigTaskHandler;

public final class ContactUsKeyListener implements View.OnKeyListener {
    public final ContactUsDialog dialog;

    public ContactUsKeyListener(final ContactUsDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(final View view, int n, final KeyEvent keyEvent) {
        RemoteConfigTaskHandler.logMessage(n, "root keycode:", "msg");
        // 20 is the d-pad down key
        if (n == 20) {
            final DialogContactUsBinding dialogContactUsBinding = this.dialog.binding;
            if (dialogContactUsBinding != null) {
                final View tvContactUsPolicy = dialogContactUsBinding.tvContactUsPolicy;
                if (tvContactUsPolicy != null) {
                    tvContactUsPolicy.requestFocus();
                }
            }
        }
        // Returning false leaves the event unconsumed, so default key and focus handling still
        // runs after the forced focus move.
        return false;
    }
}
