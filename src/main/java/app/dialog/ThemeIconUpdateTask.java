/*
 * Paints every star view of the rate-us dialog with one drawable: the checked star icon when
 * selected is true, the unchecked one otherwise.
 */
package app.dialog;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.quanorel.player.iptv.R;

public final class ThemeIconUpdateTask implements Runnable {
    public final boolean selected;

    public final RateUsDialog panel;

    public ThemeIconUpdateTask(final boolean selected, final RateUsDialog panel) {
        this.selected = selected;
        this.panel = panel;
    }

    @Override
    public final void run() {
        if (this.selected) {
            for (ImageView imageView : this.panel.starViews) {
                // Every star gets the same icon whatever the dialog's current rating, so this task
                // marks either all stars or none.
                Drawable drawable = this.panel.getResources().getDrawable(R.drawable.ic_rate_us, null);
                imageView.setImageDrawable(drawable);
            }
        } else {
            for (ImageView imageView : this.panel.starViews) {
                Drawable drawable = this.panel.getResources().getDrawable(R.drawable.ic_rate_us_no_check, null);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
