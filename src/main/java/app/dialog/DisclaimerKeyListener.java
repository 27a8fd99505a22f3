/*
 * Asks the dialog to read the disclaimer aloud when the down key arrives while the checkbox is not
 * selected. The key is never consumed.
 */
package app.dialog;

import android.view.KeyEvent;
import android.view.View;

import com.quanorel.player.iptv.databinding.DialogDisclaimerBinding;

public final class DisclaimerKeyListener implements View.OnKeyListener {
    public final DialogDisclaimerBinding binding;
    public final DisclaimerDialog dialog;

    public DisclaimerKeyListener(final DialogDisclaimerBinding binding, final DisclaimerDialog dialog) {
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        // Once the checkbox is selected, the down key no longer triggers speakDisclaimer.
        if (n == 20 && !this.binding.disclaimerCheckbox.isSelected()) {
            this.dialog.speakDisclaimer();
        }
        return false;
    }
}
