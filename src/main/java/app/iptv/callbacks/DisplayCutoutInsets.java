/*
 * Returns the display-cutout insets of a WindowInsets, using the Type.displayCutout() mask.
 */
package app.iptv.callbacks;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class DisplayCutoutInsets {
    public static Insets getDisplayCutoutInsets(WindowInsets windowInsets) {
        return windowInsets.getInsets(WindowInsets.Type.displayCutout());
    }
}
